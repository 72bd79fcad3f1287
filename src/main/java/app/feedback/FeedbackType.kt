package app.feedback

/** The kind of liveness feedback shown. */
enum class FeedbackType {
    CR2D,
    PASSIVE,
    PASSIVE_VIDEO
}

/** The same kind under the name the feedback settings builder takes. */
typealias CaptureConfiguration = FeedbackType
