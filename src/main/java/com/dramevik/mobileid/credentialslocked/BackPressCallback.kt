/*
 * Makes the back press on the locked-credentials screen finish it and every activity below it
 * sharing its affinity.
 */
package com.dramevik.mobileid.credentialslocked

import androidx.activity.OnBackPressedCallback

class BackPressCallback(private val activity: CredentialsLockedActivity) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        activity.finishAffinity()
    }
}
