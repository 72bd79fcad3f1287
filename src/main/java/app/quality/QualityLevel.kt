package app.quality

/**
 * Image quality that a document capture asks for.
 */
enum class QualityLevel {
    VERY_LOW,
    LOW,
    NOMINAL,
    HIGH;

    companion object {
        /** The name of the level with this engine code; an unknown code throws (the capture then takes VERY_LOW). */
        @JvmStatic
        fun fromCode(code: Int): String = values()[code].name
    }
}
