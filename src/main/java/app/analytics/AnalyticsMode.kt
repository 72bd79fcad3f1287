package app.analytics

/**
 * Whether analytics events are sent, and at which level the capture engine logs
 * (CaptureRequestBuilder.toLogLevel): DISABLE sends and logs nothing.
 */
enum class AnalyticsMode {
    DISABLE,
    ERROR,
    WARNING,
    INFO,
    DEBUG,
    ENABLE,
}
