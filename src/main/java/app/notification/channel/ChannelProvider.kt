/*
 * Exposes one channel specification and a call to register it.
 */
package app.notification.channel

internal interface ChannelProvider {
    val channel: ChannelSpec
    fun createChannel()
}
