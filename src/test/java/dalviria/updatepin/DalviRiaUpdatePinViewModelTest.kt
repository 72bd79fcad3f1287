package dalviria.updatepin

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.network2.ConnectivityNetworkMonitor
import app.pin.PinEvent
import app.pin.PinMismatchException
import app.pin.PinRequirementException
import app.pin2.PinStorage
import java.lang.reflect.Proxy
import ixsalor.PinLengthConstraints
import ixsalor.PinState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resources.ResourceProvider
import settings.Settings

/**
 * Changing the PIN on the update-PIN screen: each step the flow reports gets its screen, a complete
 * PIN goes on by itself, a refused PIN shows why, and the saved PIN continues the migration.
 */
@RunWith(RobolectricTestRunner::class)
class DalviRiaUpdatePinViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    // The SDK's PIN store opens its data store through a hidden class name: the steps read only its PIN length.
    private val storage = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PinStorage::class.java)) { _, m, _ ->
        if (m.name == "getPinLength") 6 else throw UnsupportedOperationException(m.name)
    } as PinStorage
    private val viewModel = DalviRiaUpdatePinViewModel(
        ResourceProvider(context), Settings(), storage, ConnectivityNetworkMonitor(context)
    )
    private val sixDigits = PinLengthConstraints(6..6)

    private fun lastEvent(): UpdatePinEvent? {
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.events.value?.getContent()
    }

    @Test
    fun changingThePinGoesThroughItsSteps() {
        viewModel.setupCurrentPinState(PinEvent.UPDATE_PIN, sixDigits)
        assertTrue(viewModel.state.value is PinState.PinStateBase.PinSetupState)
        viewModel.pinChanged(5, sixDigits)
        assertEquals(null, lastEvent())
        // The dot row is the step's whole PIN: 5 of 6 digits entered.
        assertEquals(6, viewModel.state.value!!.pinLength)
        viewModel.pinChanged(6, sixDigits)
        assertEquals(UpdatePinEvent.NEXT_STEP, lastEvent())

        viewModel.setupCurrentPinState(PinEvent.CONFIRM_UPDATED_PIN, sixDigits)
        assertTrue(viewModel.state.value is PinState.PinStateBase.PinConfirmState)
        viewModel.updatePin()
        assertEquals(UpdatePinEvent.CONTINUE, lastEvent())
    }

    @Test
    fun aRefusedPinShowsWhyAtItsStep() {
        viewModel.handleError(PinRequirementException("sequence"), sixDigits)
        assertTrue(viewModel.state.value is PinState.PinStateBase.PinErrorState)
        viewModel.handleError(PinMismatchException(), sixDigits)
        assertTrue(viewModel.state.value is PinState.PinStateBase.PinRetryState)
        viewModel.handleError(IllegalStateException("wrong PIN"), sixDigits)
        assertTrue(viewModel.state.value is PinState.PinStateBase.PinLengthState)
    }
}
