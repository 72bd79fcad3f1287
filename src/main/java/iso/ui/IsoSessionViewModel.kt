/*
 * Holds the mDoc session controller for one document type and jurisdiction and dispatches
 * navigation through the delegated NavigationEvents. The caller must run createSession before
 * startSessionAsync, because both startSessionAsync and stop do nothing while session is null.
 * Creation failures are split by type: disabled Bluetooth or location posts a LiveData event, and
 * the other handled exceptions navigate to the error screen under ERROR_RESULT_TAG. The shared
 * listener clears session itself when the session finishes or fails.
 */
package iso.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.errors.ErrorDialogData
import app.events3.ConsumableEvent
import app.events3.postUnit
import app.log3.LoggerFactory
import app.request.RequestItemList
import com.dramevik.mobileid.shareid.iso.ui.engagement.IsoEngagementFragmentDirections
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mdoc.session.AuthKeyExpiredException
import mdoc.session.BluetoothDisabledException
import mdoc.session.LocationDisabledException
import mdoc.session.MsoExpiredException
import mdoc.session.SessionException
import mdoc.session.SessionManager
import navigation.ActionDispatcher
import navigation.NavigationEvents

class IsoSessionViewModel(
    val documentType: String,
    val jurisdictionId: String
) : ViewModel(), ActionDispatcher by NavigationEvents() {

    companion object {
        const val ERROR_RESULT_TAG = "shareIdErrorResultTag"
        /**
         * The only transfer method passed to createSession.
         */
        private val retrievalMethods = listOf<SessionManager.TransferMethod>(
            SessionManager.TransferMethod.Transport.FirstTransport
        )
    }

    private val log by LoggerFactory.DEFAULT.createProvider()

    /**
     * Valid only after onStopped has added an event, because first() throws on an empty list.
     */
    val firstEvent: RequestItemList
        get() = listener.events.first()

    /**
     * Passes this during construction, which works because the listener only stores the reference
     * until a callback arrives.
     */
    internal val listener = IsoSessionListener(this)

    var session: SessionManager.SessionController? = null
    val bluetoothOffEvent = MutableLiveData<ConsumableEvent<Unit>>()
    val locationOffEvent = MutableLiveData<ConsumableEvent<Unit>>()

    internal suspend fun createSession(
        iso: SessionManager,
        deviceEngagementListeners: List<SessionManager.EngagementListener>
    ) {
        // When any handled exception is thrown, session is not assigned and keeps its previous
        // value.
        try {
            session = iso.createSession(deviceEngagementListeners, retrievalMethods)
        } catch (ex: BluetoothDisabledException) {
            log.error(ex) { "Could not create mDoc session" }
            // Disabled Bluetooth and disabled location post one-shot events instead of navigating
            // to the error screen.
            bluetoothOffEvent.postUnit()
        } catch (ex: LocationDisabledException) {
            log.error(ex) { "Could not create mDoc session" }
            locationOffEvent.postUnit()
        } catch(msoExpiredException: MsoExpiredException) {
            log.error { "User must update MSO" }
            // An expired MSO is shown as a connection error and an expired auth key as a server
            // error, and each carries the exception's code.
            postResult(ErrorDialogData.ConnectionErrorDialogData(msoExpiredException.code))
        }catch(authKeyExpiredException: AuthKeyExpiredException) {
            log.error { "User must refresh auth keys" }
            postResult(ErrorDialogData.ServerErrorDialogData(authKeyExpiredException.code))
        }catch (ex: SessionException) {
            log.error(ex) { "Could not create mDoc session" }
            postResult(ErrorDialogData.GenericErrorDialogData(ex.code))
        }
    }

    /**
     * The listener's onError calls this with the default generic error data.
     */
    fun postResult(
        errorDialogData: ErrorDialogData = ErrorDialogData.GenericErrorDialogData()
    ) {
        navigate(IsoEngagementFragmentDirections.ToError(ERROR_RESULT_TAG, errorDialogData))
    }

    fun startSessionAsync(): Job = viewModelScope.launch {
        session?.let { session ->
            log.debug { "Starting session" }
            // Lifecycle callbacks from here on reach listener and drive navigation.
            session.startWith(listener)
        }
    }

    fun stop(): Job = viewModelScope.launch {
        session?.let { session ->
            log.debug { "Closing session" }
            session.close()
            // Qualified because the lambda parameter shadows the property.
            this@IsoSessionViewModel.session = null
        }
    }
}
