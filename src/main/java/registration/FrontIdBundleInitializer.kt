/*
 * Fills a Bundle with the FRONT_ID next action and with a back-scan-skip flag copied from the
 * capture model's enabled value.
 */
package registration

import android.os.Bundle
import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdFrontModel

internal class FrontIdBundleInitializer(
    private val captureModel: CaptureIdFrontModel
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putBoolean("skip_back_scan_mode_intent_arg", captureModel.enabled)
        bundle.putString("next_action", "FRONT_ID")
    }
}
