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

    override suspend fun isPinSet(): Boolean = processor.pinStorage.isPinSet()

    override fun getPinState(): IxsaLor = processor.getPinState()

    override fun getPinEvents(): IxsaLor = processor.getPinEvents()

    override suspend fun setPinProcess(context: FragmentActivity, errorHandler: IxsaLorErrorHandler) {
        // Launch the PIN screen and wait for the first result it reports
        val intent = Intent(context, IxsaLorActivity::class.java)
        // The screen reads this mode to run PIN setup rather than change or verify.
        intent.putExtra("_pin_process_flow_type_", IxsaLorMode.SETUP_PIN)
        // Only the class of the error handler is put in the intent, not the instance itself.
        intent.putExtra("_pin_view_fragment_name_", errorHandler.javaClass)
        context.startActivity(intent)
        // Suspends until the PIN screen reports its first result; any later results are not
        // collected here.
        PinResultBroadcaster(context).results.observe(PinResultEnvelope.RESULT)
            .first()
            .handleResult()
    }

    override suspend fun verifyPin(pin: String): Boolean = processor.verifyPin(pin)

    /**
     * Suspends until the flow ends, then succeeds, or throws on cancel or error through
     * handleResult.
     */
    override suspend fun changePinProcess(context: FragmentActivity, errorHandler: IxsaLorErrorHandler) {
        processor.startFlow(
            InternalPinManager.ChangePinProcess(
                context = context,
                errorHandler = errorHandler
            )
        )
            .handleResult()
    }

    override suspend fun verifyPinProcess(context: FragmentActivity, errorHandler: IxsaLorErrorHandler) {
        processor.startFlow(
            InternalPinManager.VerifyPinProcess(
                context = context,
                errorHandler = errorHandler
            )
        )
            .handleResult()
    }



    override fun getPinErrors(): IxsaLor = processor.getPinComponent()

    /**
     * Maps a finished flow to the caller's outcome. Success returns normally. Cancelled throws
     * CancellationException, which a coroutine caller treats as cancellation, not failure.
     * PinErrorEvent throws IxsaLorException, carrying the error and its message.
     */
    fun PinViewEvent.handleResult() {
        when (this) {
            is PinViewEvent.Success -> {
                // Success needs no further handling
                logger
            }
            is PinViewEvent.Cancelled -> throw CancellationException()
            is PinViewEvent.PinErrorEvent -> throw IxsaLorException(
                message = error.message, error = error
            )

        }
    }
}
