/*
 * Copies a credential request's note and label into a notification payload; a null request gives
 * two null fields.
 */
package app.auth3

import credential.CredentialRequest

internal object AuthRequestMapper {

    fun map(requestData: CredentialRequest?): PendingRequestsResult.NotificationPayload {
        val note = requestData?.note
        val origin = requestData?.label
        return PendingRequestsResult.NotificationPayload(note, origin)
    }
}
