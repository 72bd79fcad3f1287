package app.pin

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.pin2.PinStorage
import com.dramevik.mobileid.authentication.error.AuthenticationError
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pin.PinAuthenticationListener

/** A failed PIN check is reported to the host as an operation failure only when the PIN status itself failed. */
@RunWith(RobolectricTestRunner::class)
class PinAuthenticationFragmentTest {

    class Host : FragmentActivity(), PinAuthenticationListener {
        val errors = mutableListOf<AuthenticationError>()
        override fun clearState() {}
        override fun onError(error: AuthenticationError) { errors += error }
    }

    private fun verifier(status: IxsaLorStatus) = object : IxsaLor {
        override suspend fun status() = status
        override suspend fun submitPin(pinOperations: PinOperations) = status
        override suspend fun verifyPin(pinOperations: PinOperations) = status
        override suspend fun changePin(pinOperations: PinOperations) = status
        override suspend fun createFragment(): Fragment? = null
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun failureIsMappedFromThePinStatus() {
        val storage = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PinStorage::class.java)) { _, m, _ ->
            if (m.name == "getPinLength") 6 else throw UnsupportedOperationException(m.name)
        } as PinStorage
        startKoin { modules(module { viewModel { PinViewModel(storage) } }) }
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = PinAuthenticationFragment()
        host.supportFragmentManager.beginTransaction().add(fragment, null)
            .setMaxLifecycle(fragment, Lifecycle.State.CREATED).commitNow()

        fragment.verifier = verifier(IxsaLorStatus.PinOperationFailure(PinException("blocked")))
        runBlocking { fragment.onFailure(PinException("wrong PIN")) }
        fragment.verifier = verifier(IxsaLorStatus.AttemptsEvent(PinAttemptState.RemainingAttempts(2)))
        runBlocking { fragment.onFailure(PinException("wrong PIN")) }

        assertEquals(listOf(AuthenticationError.OperationFailed, AuthenticationError.Unknown), host.errors)
    }

    @Test
    fun aVerificationDialogRecreatedWithoutItsCallbackClosesQuietly() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // the fragment manager recreates the dialog through its no-argument constructor
        host.supportFragmentManager.beginTransaction()
            .add(app.pin.verification.PinVerificationFragment(), "pin").commitNow()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()

        org.junit.Assert.assertNull(host.supportFragmentManager.findFragmentByTag("pin"))
    }
}
