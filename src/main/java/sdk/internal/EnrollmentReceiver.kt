/*
 * Turns enrollment broadcasts into calls on an EnrollmentListener, picking the callback by intent
 * action. Cancel, done and error end the session through onHandled. Started and finished only
 * notify, so the receiver keeps listening across post-phase actions. A null intent or an unknown
 * action does nothing.
 */
package sdk.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import kotlinx.coroutines.launch
import activation.ApiError
import activation.EnrollmentSession.EnrollmentListener
import activation.ErrorData
import sdk.errors.ErrorDetail
import sdk.errors.ProcessEvent
import sdk.mapping.ErrorMapper

internal class EnrollmentReceiver(
    val listener: EnrollmentListener,
    val errorMapper: ErrorMapper,
    val pending: SdkScope,
    val onHandled: (BroadcastReceiver) -> Unit
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            "ENROLLMENT_CANCEL" -> {
                listener.onCancel()
                onHandled(this@EnrollmentReceiver)
            }
            "ENROLLMENT_POST_PHASE_ACTION_STARTED" -> {
                listener.onStarted()
            }
            "ENROLLMENT_POST_PHASE_ACTION_FINISHED" -> {
                listener.onFinished()
            }
            "ENROLLMENT_DONE_ACTION" -> {
                // The credential id may be null. It is added on the pending scope, and onHandled
                // runs without waiting for that coroutine to finish.
                val credId = intent?.getStringExtra("ENROLLMENT_DONE_ACTION_CREDENTIAL_ID")
                pending.launch { pending.addCredential(credId) }
                onHandled(this@EnrollmentReceiver)
            }
            "MID_SDK_ENROLLMENT_ERROR" -> {
                // Android 13 and later use the typed extra lookup, and older versions fall back to
                // the deprecated untyped one.
                val errorData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent?.getParcelableExtra("error_code", ProcessEvent::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent?.getParcelableExtra<ProcessEvent>("error_code")
                }

                val userError = if (errorData != null) {
                    val domainError = errorMapper.map(errorData.code)
                    ApiError(
                        domainError.event.code,
                        domainError.title,
                        domainError.description,
                        when (val adv = errorData.detail) {
                            ErrorDetail.NoDetail -> ErrorData.Empty
                            is ErrorDetail.Delay -> ErrorData.RetryDelay(adv.retryAfter)
                        }
                    )
                } else {
                    // When the error parcel is missing, an error is still reported, with code -1,
                    // empty texts and no detail.
                    ApiError(-1, "", "", ErrorData.Empty)
                }
                listener.onError(userError)
                onHandled(this@EnrollmentReceiver)
            }
        }
    }
}
