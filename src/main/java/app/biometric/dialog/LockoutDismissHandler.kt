/*
 * Dismiss listener that launches a coroutine in the provider's scope, which sets the lockout
 * repository's locked flag to true.
 */
package app.biometric.dialog

import android.content.DialogInterface
import kotlinx.coroutines.launch

class LockoutDismissHandler(private val provider: SessionDialogProvider) : DialogInterface.OnDismissListener {
    override fun onDismiss(d: DialogInterface) {
        provider.launch {
            provider.lockoutManager.locked.set(true)
        }
    }
}
