package app.analytics

/** Whether analytics events are sent. */
enum class AnalyticsMode {
    ENABLE,
    DISABLE
}
