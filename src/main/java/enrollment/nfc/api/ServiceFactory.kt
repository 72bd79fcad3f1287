package enrollment.nfc.api

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcCaptureViewModel
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcScanCallbackHandler
import nfc.enrollment.storage.NfcEnrollmentStorage
import ui.accessibility.RetryDecisionUseCase

/**
 * Factory for [NfcCaptureViewModel].
 */
internal val ServiceFactory: (Scope, ParametersHolder) -> NfcCaptureViewModel = { scope, _ ->
    val enrollmentService = scope.get<EnrollmentService>()
    val enrollmentStorage = scope.get<NfcEnrollmentStorage>()
    val retryDecisionUseCase = scope.get<RetryDecisionUseCase>()
    NfcCaptureViewModel(
        nfcScanCallbackHandler =
            NfcScanCallbackHandler(
                nfcScannerController = enrollmentService,
                nfcEnrollmentStorage = enrollmentStorage,
                nextActionProvider = retryDecisionUseCase,
            ),
        nfcEnrollmentStorage = enrollmentStorage,
    )
}
