package app.presentment

/**
 * Version of the device engagement structure; [value] is the text written under key 0.
 */
enum class EngagementVersion(val value: String) {
    V1("1.0"),
}
