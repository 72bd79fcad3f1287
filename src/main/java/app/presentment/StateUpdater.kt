/*
 * Callback that merges an out-of-band BLE record into BLE settings shared through an ObjectRef.
 */
package app.presentment

import kotlin.jvm.internal.Ref

class StateUpdater(
    private val state: Ref.ObjectRef<BleSettings>,
    private val source: HandoverSettings
) : (BleOobRecordBase) -> Unit {

    override fun invoke(p1: BleOobRecordBase) {
        // Other record kinds leave the state unchanged. A BLE record supplies the central UUID and
        // MAC address, while the role flags and peripheral UUID come from source.
        if (p1 is BleOobRecordBase.BleOobRecord) {
            val peripheral = source.bleSettings
            val positive = p1.settings
            state.element = BleSettings(
                isPeripheralMode = peripheral.isPeripheralMode,
                isCentralClientMode = peripheral.isCentralClientMode,
                uuidCentral = positive.uuidCentral,
                uuidPeripheral = peripheral.uuidPeripheral,
                bleMacAddress = positive.bleMacAddress
            )
        }
    }
}
