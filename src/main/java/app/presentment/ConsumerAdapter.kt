/*
 * Wraps a callback lambda as a function object that forwards each invocation.
 */
package app.presentment

class ConsumerAdapter(val action: (BleOobRecordBase) -> Unit) : (BleOobRecordBase) -> Unit {
    override fun invoke(keyStoreProvider: BleOobRecordBase) {
        action(keyStoreProvider)
    }
}
