package A4

import app.log3.MobileIdLog
import com.google.android.gms.tasks.OnFailureListener

/**
 * The SMS retriever's start failed (registration.PhoneBindingRetriever): the failure is logged, as
 * a successful start is (RetrieverStartedListener).
 */
class RetrieverFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
        MobileIdLog.logWarning("SmsRetriever failed to start: $e")
    }
}
