package app.security.biometric

internal class DeviceAuthBuilder(deviceAuth: SignatureSource) {
    private val deviceAuth: SignatureSource = deviceAuth
}
