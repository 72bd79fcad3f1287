package sdk.internal

import androidx.fragment.app.FragmentActivity
import app.auth3.AuthMethodTypes.AuthMethod
import app.wallet.Credential
import credential.Notification2
import credential.RequestData
import java.util.LinkedList
import mdoc.pin.IxsaLorEventHandler

/**
 * The holder's authorization of a request before it is answered (RequestNotification.accept): the
 * methods the request names (its amr, each entry a "|"-separated choice) are resolved against the
 * credential's biometry protection (AmrsResolver) and run in order by RequestAuthorizationPrompt:
 * "pin" is the PIN step, "face" the face step, "oembiowithsdkpinfallback" the device biometric
 * prompt with the PIN as fallback. "oembio" (kept only for strong biometry, whose key use itself
 * asks for the biometric) and the other methods add no step here.
 */
internal class RequestAuthorizationDispatcher : NotificationDispatcher {

    override suspend fun notify(
        activity: FragmentActivity,
        handler: IxsaLorEventHandler,
        credential: Credential,
        notification: Notification2
    ) {
        val amrs = when (val data = notification.data) {
            is RequestData.Ciba -> data.amr
            is RequestData.Claims -> data.amr
            else -> emptyList()
        }
        val biometryMode = credential.session().loadContent()
        val steps = AmrsResolver.resolve(amrs.toTypedArray(), biometryMode).mapNotNull { method ->
            when (method) {
                is AuthMethod.PinAuth -> AuthorizationStep.Pin
                is AuthMethod.FaceAuth -> AuthorizationStep.Face()
                is AuthMethod.OembioWithSdkPinFallbackAuth ->
                    AuthorizationStep.WeakOemBiometric(AuthorizationStep.Pin, biometryMode)
                else -> null
            }
        }
        RequestAuthorizationPrompt(activity, handler).authorize(ReceiptQueue(LinkedList(steps)))
    }
}
