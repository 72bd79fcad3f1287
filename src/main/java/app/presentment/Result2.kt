/*
 * A failure code and message, handover messages with BLE settings, idle, or closed.
 */
package app.presentment

sealed class Result2 {
  class Failure(@JvmField val code: Int, @JvmField val message: String) : Result2()
  class Success(@JvmField val value: HandoverMessages, @JvmField val meta: BleSettings) : Result2()
 object Idle :Result2()
  object Closed :Result2()
}
