/*
 * Sealed hierarchy of device key forms; its one variant holds a key alias string.
 */
package migration2

sealed class DeviceKey {
    class Alias(val alias: String) : DeviceKey()
}
