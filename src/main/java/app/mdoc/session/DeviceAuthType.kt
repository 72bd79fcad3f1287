package app.mdoc.session

/** The device authentication a reader asks for. */
enum class DeviceAuthType {
    SIGNATURE
}
