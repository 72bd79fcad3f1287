package app.presentment

import android.util.Log
import app.callback.ChannelCallback
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import app.callback.SessionHandler as SessionListener

/** The code of a presentment failure: an engagement error's own, else 1100 (request processing). */
private fun errorCode(exception: Throwable): Int = (exception as? EngagementError)?.code ?: 1100

/** A failure of the device engagement is reported, localized, to the session's listener on the UI thread. */
class ExceptionHandler(private val controller: PresentmentController2, private val listener: SessionListener) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val code = errorCode(exception)
        controller.logEvent("ISO18013-Presentment", "TBS", false, "Device engagement failed. Error : $code", "Engagement")
        OnUiThread({ listener.setCallback(LocalizedStrings.lookupLocalizedOrNull(controller.context(), code)) })
    }
}

/** A failure while building or sending a response is reported, localized, to the response's channel. */
class SendResponseExceptionHandler(private val controller: PresentmentController2, private val channel: ChannelCallback) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val code = errorCode(exception)
        controller.logEvent("ISO18013-Presentment", "TBS", false, "Send response failed. Error : $code", "DataTransfer")
        OnUiThread({ channel.setCallback(LocalizedStrings.lookupLocalizedOrNull(controller.context(), code)) })
    }
}

/** The controller's set-up (its log sinks) has no listener yet: a failure is only logged. */
object OperationErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("ISO18013-Presentment", "Presentment set-up failed", exception)
    }
}

// The steps' ends: failures went to the exception handlers above, so there is nothing more to do.
object DeviceEngagementCompletion : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {}
}

object SendResponseCompletion : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {}
}

object OperationCompletion : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {}
}
