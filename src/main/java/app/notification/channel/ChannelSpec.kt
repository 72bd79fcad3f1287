package app.notification.channel

internal interface ChannelSpec {
    val id: String
    val name: String
    val description: String
    fun createChannel()
}
