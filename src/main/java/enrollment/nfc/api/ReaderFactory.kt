package enrollment.nfc.api

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.nfc.navigation.NfcEnrollmentViewModel
import nfc.enrollment.storage.NfcEnrollmentStorage

/**
 * Factory for [NfcEnrollmentViewModel].
 */
internal val ReaderFactory: (Scope, ParametersHolder) -> NfcEnrollmentViewModel = { scope, _ ->
    val storage = scope.get<NfcEnrollmentStorage>()
    NfcEnrollmentViewModel(nfcEnrollmentStorage = storage)
}
