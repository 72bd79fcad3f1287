/*
 * Suspend callback that passes the activity's current document credential id to
 * issuerUnenrollment.handle when run within a coroutine scope.
 */
package com.dramevik.mobileid.shareid.ui

import kotlinx.coroutines.CoroutineScope

public class CheckIssuerUnenrollment(private val activity: ShareIdActivity) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        activity.issuerUnenrollment.handle(currentCredentialId = activity.documentInfo.credentialId)
    }
}
