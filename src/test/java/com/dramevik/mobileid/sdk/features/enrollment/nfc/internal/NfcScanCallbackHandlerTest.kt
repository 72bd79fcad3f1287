package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import app.config5.SettingsProvider
import enrollment.nfc.api.EnrollmentError
import enrollment.nfc.api.EnrollmentResult
import enrollment.nfc.api.EnrollmentService
import enrollment.nfc.api.MrzResult
import kotlinx.coroutines.runBlocking
import nfc.enrollment.storage.NfcEnrollmentStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.accessibility.GetAccessibilityDialogConditionUseCase
import ui.accessibility.RetryDecisionUseCase
import testing.MapStore

@RunWith(RobolectricTestRunner::class)
class NfcScanCallbackHandlerTest {
    private val store = MapStore()
    private val service = object : EnrollmentService {
        override suspend fun start(): EnrollmentResult = EnrollmentResult.Failure(EnrollmentError.TimeoutError)
        override suspend fun submitMrz(mrzLines: String): MrzResult = MrzResult.Token("token-2")
    }
    // The offline-dialog condition is asked only at the attempt just past the limit, which no case here reaches.
    private val settings = object : SettingsProvider {
        override val settings get() = throw UnsupportedOperationException()
        override val isOffline get() = throw UnsupportedOperationException()
        override val endpoints get() = throw UnsupportedOperationException()
    }
    private val handler = NfcScanCallbackHandler(
        service,
        NfcEnrollmentStorage(store),
        RetryDecisionUseCase(GetAccessibilityDialogConditionUseCase(settings))
    )

    @Test
    fun aFailedScanIsRetriedUntilTheLimitThenTheCaptureRestarts() = runBlocking {
        val first = handler.onSuccess() as NfcScanState.ErrorState
        assertSame(EnrollmentError.TimeoutError, first.error)
        assertEquals("1", store.values["KEY_COUNTER_NFC_CAPTURE"])

        store.values["KEY_COUNTER_NFC_CAPTURE"] = "4"
        assertSame(EnrollmentError.FailedError, handler.onError(EnrollmentError.TimeoutError).error)
        assertNull(store.values["KEY_COUNTER_NFC_CAPTURE"])
    }

    @Test
    fun anExpiredSessionTokenIsRenewedOrDropped() = runBlocking {
        var renewed: String? = null
        handler.renewSessionToken("P<MRZ") { renewed = it }
        assertEquals("token-2", renewed)
        assertEquals("token-2", store.values["NFC_TOKEN"])

        handler.removeSessionToken()
        assertNull(store.values["NFC_TOKEN"])
    }

    @Test
    fun aRejectedTokenRenewalReachesTheScanState() = runBlocking {
        val rejecting = object : EnrollmentService by service {
            override suspend fun submitMrz(mrzLines: String): MrzResult = MrzResult.Rejected
        }
        val storage = NfcEnrollmentStorage(store)
        val viewModel = NfcCaptureViewModel(
            NfcScanCallbackHandler(rejecting, storage, RetryDecisionUseCase(GetAccessibilityDialogConditionUseCase(settings))),
            storage
        )
        viewModel.getToken("P<MRZ", renewToken = true) { }
        assertTrue(viewModel.scanStateFlow.value is NfcScanState.ErrorState)
    }
}
