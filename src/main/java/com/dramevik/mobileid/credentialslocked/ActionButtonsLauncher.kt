/*
 * Each invocation launches the activity's credential check in a coroutine bound to the activity's
 * lifecycle scope.
 */
package com.dramevik.mobileid.credentialslocked

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ActionButtonsLauncher(
    private val activity: CredentialsLockedActivity
) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launch {
            activity.preEnrollmentInjection.checkCredentials()
        }
    }

}
