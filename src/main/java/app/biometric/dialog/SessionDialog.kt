/*
 * Contract for objects that produce an Android Dialog when show() is called; each implementation
 * decides whether it is actually displayed.
 */
package app.biometric.dialog

import android.app.Dialog

interface SessionDialog {
    fun show(): Dialog
}
