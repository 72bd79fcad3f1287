/*
 * Fixed NDEF messages, each wrapping a single integer record with the value 0, 1 or 128.
 */
package app.presentment

sealed class TypedMessageHolder(value: Int) : NdefMessageHolder(IntValueRecord(value)) {
    class DefaultMessage : TypedMessageHolder(0)
    class WideMessage : TypedMessageHolder(1)
    class SingleMessage : TypedMessageHolder(128)
}
