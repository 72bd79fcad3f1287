package sdk.internal

import app.log.TopicLogger

object StatusAccessor {

    @JvmStatic
    fun getStatus(): TopicLogger = LogTags.createTag("Status")

}
