package enrollment.nfc.api

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial.NfcTutorialViewModel

/**
 * Factory for [NfcTutorialViewModel].
 */
internal val TutorialFactory: (Scope, ParametersHolder) -> NfcTutorialViewModel = { scope, _ ->
    NfcTutorialViewModel()
}
