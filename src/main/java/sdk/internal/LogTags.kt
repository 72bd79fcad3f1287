/*
 * Builds TopicLogger instances tagged "mIdSdk", or "mIdSdk." followed by a caller-given prefix.
 */
package sdk.internal

import app.log.TopicLogger

internal object LogTags {
    fun createTag(): TopicLogger = TopicLogger("mIdSdk")
    fun createTag(prefix: String): TopicLogger = TopicLogger("mIdSdk.$prefix")
}
