package app.channel

/**
 * Text of the device's build values as reports carry them (DeviceInfoProvider2's brand and model):
 * trimmed, inner runs of white space made one space.
 */
object ChannelSource {
    fun normalize(value: String): String = value.trim().replace(Regex("\\s+"), " ")
}
