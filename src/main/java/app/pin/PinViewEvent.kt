/*
 * Parcelable PIN screen outcomes, so they can be stored in a Bundle or passed between components.
 */
package app.pin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PinViewEvent : Parcelable {

    @Parcelize
    object Cancelled : PinViewEvent()

    /**
     * The only case carrying data; its PinException is parcelled with it.
     */
    @Parcelize
    class PinErrorEvent(
        val exception: PinException
    ) : PinViewEvent() {}



    @Parcelize
    object Ok : PinViewEvent()
}
