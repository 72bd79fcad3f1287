/*
 * Implements PinController by passing PIN storage, verification and state to an
 * InternalPinManager. Each finished PIN screen flow becomes either a normal return or an
 * exception. Setup starts IxsaLorActivity itself and waits for a broadcast result, while the
 * change and entry flows come back from the manager. All three flows end in handleResult.
 */
package sdk.internal

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.log.TopicLogger
import app.pin.InternalPinManager
import app.pin.IxsaLor
import app.pin.PinViewEvent
import app.pin2.IxsaLorMode
import app.pin2.PinResultBroadcaster
import app.pin2.PinResultEnvelope
import com.dramevik.mobileid.authentication.pin.internal.ui.IxsaLorActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import mdoc.pin.PinController
import mdoc.pin.IxsaLorErrorHandler
import mdoc.pin.IxsaLorException

internal class ContextAwarePinManager(
    private val processor: InternalPinManager
) : PinController{

    private val logger by TopicLogger()

    override suspend fun isPinSet(): Boolean = processor.pinStorage.hasPin()

    /**
     * These properties are getters, so every read calls the manager again rather than returning a
     * cached value.
     */
    override val pinState: IxsaLor get() = processor.internalSDKPin()

    override val pinEvents: IxsaLor get() = processor.changePin()

    override suspend fun createPin(activity: FragmentActivity, pinViewFragment: IxsaLorErrorHandler) {
        // Launch the PIN screen and wait for the first result it reports
        val intent = Intent(activity, IxsaLorActivity::class.java)
        // The flow mode and the handler's class reach the activity as extras under these fixed
        // keys.
        intent.putExtra("_pin_process_flow_type_", IxsaLorMode.SETUP_PIN)
        intent.putExtra("_pin_view_fragment_name_", pinViewFragment.javaClass)
        activity.startActivity(intent)
        // Only the first event of this type is taken, and the call suspends until it arrives. If
        // the flow ends with no event, first() throws NoSuchElementException.
        PinResultBroadcaster(activity).broadcaster.eventsFlow<PinViewEvent>(PinResultEnvelope.TYPE)
            .first()
            .handleResult()
    }

    /**
     * Checks the given PIN string directly, with no screen shown.
     */
    override suspend fun verifyPin(pin: String): Boolean = processor.verifyPin(pin)

    override suspend fun changePin(activity: FragmentActivity, pinViewFragment: IxsaLorErrorHandler) {
        // Unlike createPin, here the manager runs the screen flow and returns its final
        // PinViewEvent.
        processor.changePinProcess(activity, pinViewFragment)
            .handleResult()
    }

    override suspend fun enterPin(activity: FragmentActivity, pinViewFragment: IxsaLorErrorHandler) {
        // Entering a PIN uses the manager's verify flow with a screen, not the string check in
        // verifyPin.
        processor.verifyPinProcess(activity, pinViewFragment)
            .handleResult()
    }



    override val pinErrors: IxsaLor get() = processor.verifyPinController()

    /**
     * Maps a finished flow to the caller's outcome. Success returns normally. Cancelled throws
     * CancellationException, which a coroutine caller treats as cancellation, not failure.
     * PinErrorEvent throws IxsaLorException, carrying the error and its message.
     */
    fun PinViewEvent.handleResult() {
        // This when is a statement, so any event not matched below returns normally.
        when (this) {
            is PinViewEvent.Ok -> {
                // Success needs no further handling
                logger
            }
            is PinViewEvent.Cancelled -> throw CancellationException()
            is PinViewEvent.PinErrorEvent -> throw IxsaLorException(
                message = exception.message, pinException = exception
            )

        }
    }
}
