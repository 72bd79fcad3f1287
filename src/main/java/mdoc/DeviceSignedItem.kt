/*
 * Holds one identifier paired with its string value.
 */
package mdoc

data class DeviceSignedItem(
    val identifier: String,
    val value: String
)
