/*
 * Checks a credential id, looks it up in the scope's store, and reports one error or one success
 * to the scope's listener.
 */
package sdk.internal

import activation.ApiError
import activation.ErrorData
import app.credential2.Credential

internal class EnrollmentTriggerJob(val credentialId: String?, val context: SdkScope) {

    suspend fun trigger() {
        // Null and empty ids fail with 60334 before the store is queried.
        if ((credentialId) == null || ((credentialId.length) == 0)) {
            val error = ApiError(60334, "Unable to find credential id", "", ErrorData.Empty)
            context.listener.onError(error)
            return
        }

        // If no credential is found, 60335 is reported and onSuccess is never called.
        val credential : Credential = context.store.findByMidUid(credentialId) ?: run {
            val error = ApiError(60335, "Unable to find enrolled credential", "", ErrorData.Empty)
            context.listener.onError(error)
            return
        }
        context.listener.onSuccess(OfficialCredentialAdapter(credential))
    }
}
