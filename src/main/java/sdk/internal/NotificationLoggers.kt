package sdk.internal

import app.log.TopicLogger

object NotificationLoggers {
    @JvmStatic
    val logger: TopicLogger
        get() = LogTags.createTag("Notifications")
}
