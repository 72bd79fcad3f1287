/*
 * Describes a notification channel's identity and text, and registers it.
 */
package app.notification.channel

interface ChannelSpec {
    val id: String
    val name: String
    val description: String
    fun createChannel()
}
