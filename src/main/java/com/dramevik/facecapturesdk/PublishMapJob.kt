package com.dramevik.facecapturesdk

/**
 * The engine's log levels, as the capture configuration's log level gives them. Their numbers are in
 * no file, so they take their place in this list.
 */
enum class PublishMapJob {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    DISABLED;

    @JvmField
    val code: Int = ordinal
}
