/*
 * Narrows a notification's data to the type a flow expects, throwing UnexpectedRequestData on any
 * mismatch.
 */
package sdk.internal

import com.dramevik.mobileid.sdk.notifications.UnexpectedRequestData
import credential.CredentialRequest
import credential.Notification2
import credential.RequestData

object RequestStepResolver {

    /**
     * Null data also throws, with an empty class name in the exception; other mismatches carry the
     * data's simple class name.
     */
    fun requireAuthStep(n: Notification2): RequestData.Ciba =
        n.data as? RequestData.Ciba ?: throw UnexpectedRequestData(n.data?.javaClass?.simpleName.orEmpty())

    fun requireStep(n: Notification2): CredentialRequest =
        n.data as? CredentialRequest ?: throw UnexpectedRequestData(n.data?.javaClass?.simpleName.orEmpty())
}
