/*
 * Destroys the binding's morphoSurface only when enableUserConsent is true; in that case a null
 * binding throws IllegalArgumentException.
 */
package registration

import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.front.CaptureIdFrontActivity

internal fun CaptureIdFrontActivity.disposeScan(enableUserConsent: Boolean) {
    when (enableUserConsent) {
        true -> {
            requireNotNull(binding).morphoSurface.onDestroy()
        }
        false -> {}
    }
}
