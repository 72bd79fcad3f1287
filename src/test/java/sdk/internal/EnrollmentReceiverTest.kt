package sdk.internal

import activation.ApiError
import activation.EnrollmentSession
import activation.ErrorData
import android.content.BroadcastReceiver
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.credential2.CredentialWallet
import book.ErrorBook
import details.ErrorAction
import details.ErrorDetails
import details.ErrorKeys.ErrorIcon
import event.ProcessEvent
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sdk.errors.ErrorDetail
import sdk.mapping.ErrorMapper

/** The SDK's enrollment error broadcast: the listener gets the error book's texts for the event's code. */
@RunWith(RobolectricTestRunner::class)
class EnrollmentReceiverTest {

    private val errors = mutableListOf<ApiError>()
    private val handled = mutableListOf<BroadcastReceiver>()

    private val listener = object : EnrollmentSession.EnrollmentListener {
        override fun onStarted() {}
        override fun onSuccess(credential: app.wallet.Credential) {}
        override fun onError(error: ApiError) { errors += error }
        override fun onFinished() {}
        override fun onCancel() {}
    }

    private val book = object : ErrorBook {
        override fun getError(i: Int) =
            ErrorDetails(ProcessEvent(i), "title $i", "description $i", false, ErrorIcon.ICON_ERROR, "", ErrorAction.BACK)
        override fun getDescription(i: Int) = getError(i).description
    }

    private val wallet = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CredentialWallet::class.java)) { _, m, _ ->
        throw UnsupportedOperationException(m.name)
    } as CredentialWallet

    private fun receive(intent: Intent) =
        EnrollmentReceiver(listener, ErrorMapper(book), SdkScope(wallet, listener)) { handled += it }.also {
            it.onReceive(ApplicationProvider.getApplicationContext(), intent)
        }

    @Test
    fun errorBroadcastGivesTheBooksTextsAndTheRetryDelay() {
        val receiver = receive(
            Intent("MID_SDK_ENROLLMENT_ERROR").putExtra("error_code", ProcessEvent(10103, ErrorDetail.Delay(30L)))
        )
        val error = errors.single()
        assertEquals(10103, error.code)
        assertEquals("title 10103", error.message)
        assertEquals("description 10103", error.description)
        assertEquals(30L, (error.errorData as ErrorData.RetryDelay).retryAfter)
        assertEquals(listOf<BroadcastReceiver>(receiver), handled)

        // without an event the error has no code and no data
        receive(Intent("MID_SDK_ENROLLMENT_ERROR"))
        assertEquals(-1, errors[1].code)
        assertTrue(errors[1].errorData is ErrorData.Empty)
    }
}
