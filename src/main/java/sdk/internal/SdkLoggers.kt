package sdk.internal

import app.log.TopicLogger

// The SDK's "mIdSdk" logger (LogTags.createTag) under the other names its classes ask for it by.

internal object LoggerProvider {
    fun logger(): TopicLogger = LogTags.createTag()

    fun getLogger(): TopicLogger = LogTags.createTag()
}

internal object LogProvider {
    fun logger(): TopicLogger = LogTags.createTag()

    fun topicLogger(): TopicLogger = LogTags.createTag()
}

internal object WalletLogger {
    fun delegate(): TopicLogger = LogTags.createTag()
}

internal object Loggers {
    fun getLogger(): TopicLogger = LogTags.createTag()
}

internal object LoggerFactory {
    val Instance: LoggerFactory get() = this

    fun create(): TopicLogger = LogTags.createTag()
}

internal fun logging(): TopicLogger = LogTags.createTag()

internal val appLog: TopicLogger
    get() = LogTags.createTag()
