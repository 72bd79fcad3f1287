/*
 * Ends the ISO session: scans the parent fragment manager for an IntentToRetainDialog, dismisses
 * it if present, then stops the session view model and posts its result; the Unit input is
 * ignored.
 */
package com.dramevik.mobileid.shareid.iso.ui.request

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.shareid.talverio.response.IntentToRetainDialog

class DismissDialogCoroutine(val fragment: IsoRequestFragment) : suspend (Unit) -> Unit {
    override suspend fun invoke(value: Unit) {
        // Close an open intent-to-retain dialog before ending the session
        var retainDialog: IntentToRetainDialog? = null
        val iterator: Iterator<Fragment> = fragment.parentFragmentManager.fragments.iterator()
        while (iterator.hasNext()) {
            val candidate: Fragment = iterator.next()
            if (candidate is IntentToRetainDialog) {
                retainDialog = candidate
                // Only the first matching dialog is taken; any later one is left open.
                break
            }
        }

        val dialog: DialogFragment? = retainDialog
        if (dialog != null) {
            dialog.dismiss()
        }

        // With no dialog open, the scan finds nothing and only these two calls run, stop before
        // postResult.
        fragment.isoViewModel.stop()
        fragment.isoViewModel.postResult()
    }
}
