package app.capture8

/**
 * The engine's log level (MSCEngine.Init's log level, [level]), as CaptureRequestBuilder.toLogLevel
 * turns the capture's analytics mode into it: DISABLE writes nothing, DEBUG everything.
 */
enum class DocumentPart(@JvmField val level: Int) {
    DISABLE(0),
    ERROR(1),
    WARNING(2),
    INFO(3),
    DEBUG(4),
}
