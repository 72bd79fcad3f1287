package app.pin2

import android.view.View
import app.pin.PinCallbacks
import app.pin.PinComponent
import app.pin.PinView

/**
 * The PIN component of the internal keyboard (InternalKeyboardFragment's PinModule side): its
 * actions show, hide, enable and disable the keyboard view; its callbacks show or clear the
 * keyboard's error state when the entered PIN is rejected or accepted.
 */
internal class IxsaLorCallbacksWrapper(private val controller: PinKeyboardController) : PinComponent {

    override fun getPinView(): PinCallbacks = object : PinCallbacks {
        override fun onPinAccepted() = controller.keyboard.hideError()

        override fun onPinRejected() = controller.keyboard.showError()
    }

    override fun getPinActions(): PinView = object : PinView {
        // The keyboard's progress state is the one that disables its digit buttons.
        override fun enable() = controller.keyboard.hideProgress()

        override fun disable() = controller.keyboard.showProgress()

        override fun hide() {
            controller.keyboard.visibility = View.GONE
        }

        override fun show() {
            controller.keyboard.visibility = View.VISIBLE
        }
    }
}
