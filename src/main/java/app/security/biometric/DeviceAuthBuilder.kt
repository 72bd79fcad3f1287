/*
 * Holds a SignatureSource, exposed to Java as a plain field.
 */
package app.security.biometric

internal class DeviceAuthBuilder(deviceAuth: SignatureSource) {
    @JvmField val deviceAuth: SignatureSource = deviceAuth
}
