/*
 * Clears the activity's bottom navigation pending state, exactly like ClearPendingHandler.
 */
package com.dramevik.mobileid.ui.main.mainactivity

class ResetPendingHandler(private val activity: MainActivity) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        activity.bottomNavHolder.clearPending()
    }

}
