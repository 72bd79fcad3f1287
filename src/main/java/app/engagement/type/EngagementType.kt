package app.engagement.type

/** The kind of device engagement. */
enum class EngagementType {
    NONE
}
