/*
 * Callable action that, on the device-not-supported screen, forwards a back press to the hosting
 * activity.
 */
package app.nfc.enrollment

import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.DeviceNotSupportedErrorFragment

internal class DeviceNotSupportedBackAction(private val fragment: DeviceNotSupportedErrorFragment) :
    (() -> Unit) {
    /**
     * requireActivity throws if the fragment is no longer attached.
     */
    override fun invoke(): Unit =
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
}
