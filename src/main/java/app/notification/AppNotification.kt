/*
 * Describes a titled message with string data that can be shown on a given channel, and a factory
 * that creates such messages.
 */
package app.notification

import app.notification.channel.ChannelSpec

interface AppNotification {

    fun getId(): Int
    fun getTitle(): String
    fun getMessage(): String
    fun getData(): Map<String, String>


    fun show(channel: ChannelSpec)

    interface Factory {
        fun create(title: String, message: String, data: Map<String, String>): AppNotification
    }
}
