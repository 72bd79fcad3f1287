/*
 * Pairs a key handle byte array with an integer counter, with no logic.
 */
package migration2

class KeyHandleCounter(
    val keyHandle: ByteArray,
    val counter: Int
)
