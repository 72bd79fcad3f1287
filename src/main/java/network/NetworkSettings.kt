package network

import capture8.CipherHolder

/**
 * The face capture SDK's network settings: off until FaceCaptureSdk.configure sets which network
 * to use and the server's settings; reset turns them off again.
 */
object NetworkSettings {
    enum class Mode { DEFAULT, WIFI }

    @JvmField
    var enabled: Boolean = false

    @JvmField
    var mode: Mode = Mode.DEFAULT

    @JvmField
    var options: CipherHolder.Settings? = null
}
