package app.security.biometric

internal class DeviceAuthBuilder(deviceAuth: DeviceAuthSignatureSource) {
    private val deviceAuth: SignatureSource = deviceAuth
}
