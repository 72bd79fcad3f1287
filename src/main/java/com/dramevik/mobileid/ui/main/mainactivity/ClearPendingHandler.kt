/*
 * Clears the pending state held by the activity's bottom navigation holder.
 */
package com.dramevik.mobileid.ui.main.mainactivity

class ClearPendingHandler(private val activity: MainActivity) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        activity.bottomNavHolder.clearPending()
    }

}
