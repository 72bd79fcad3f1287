package sdk.internal

import app.log.TopicLogger

object NotificationLoggers {
    @JvmStatic
    val logger: TopicLogger
        get() = LogTags.createTag("Notifications")

    /** The same logger under the name the login request's parser reads. */
    val default: TopicLogger
        get() = logger
}
