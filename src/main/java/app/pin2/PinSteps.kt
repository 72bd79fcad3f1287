package app.pin2

import app.pin.EmptyPinException
import app.pin.PinEvent

/**
 * A step of a PIN flow, told to the screen by its [id]; the step itself is its payload, so that a
 * flow can restart the step it failed at.
 */
abstract class PinFlowStep(override val id: PinEvent) : IxsaLorEvent.PinIdentifiedEvent {
    override val payload: Any?
        get() = this

    override fun dispatch(code: Int, vararg args: Any?): Any? = null
}

class CreatePinCollectStep : PinFlowStep(PinEvent.CREATE_PIN) {
    /** A PIN has to be entered before it is checked against the rules. */
    fun validate(pin: String?) {
        if (pin.isNullOrEmpty()) throw EmptyPinException()
    }
}

class CreatePinConfirmStep : PinFlowStep(PinEvent.CONFIRM_NEW_PIN)

class VerifyCurrentPinStep : PinFlowStep(PinEvent.VERIFY_CURRENT_PIN)

class UpdatePinCollectStep : PinFlowStep(PinEvent.UPDATE_PIN)

class UpdatePinConfirmStep : PinFlowStep(PinEvent.CONFIRM_UPDATED_PIN)
