package enrollment.nfc.api

import Wp.ParametersHolder
import Zp.Scope
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial.NfcTutorialViewModel

/**
 * Factory for [NfcTutorialViewModel].
 */
internal val TutorialFactory: (Scope, ParametersHolder) -> NfcTutorialViewModel = { scope, _ ->
    NfcTutorialViewModel()
}
