package app.pin2

import app.pin.PinEvent
import app.pin.PinException

/**
 * What a PIN flow tells its screen: a cancel, a step reached, a failure or the success.
 */
interface IxsaLorEvent {
  object PinCancelEvent : IxsaLorEvent

  interface PinIdentifiedEvent : IxsaLorEvent {
    val payload: Any?

    val id: PinEvent

    fun dispatch(code: Int, vararg args: Any?): Any?
  }

  class PinOutcomeEvent(@JvmField val result: PinException) : IxsaLorEvent

  object PinSuccessEvent : IxsaLorEvent
}
