/*
 * Builds a two-button confirmation alert for removing an ID and hosts it as a navigation-driven
 * DialogFragment. onCreateDialog fetches its title, message and both button labels through
 * requestStringResource, which invokes a method reflectively on the hosting activity. The fragment
 * must therefore be attached to an activity when the dialog is created. The confirm button's
 * listener is given this fragment, while the cancel listener is built with no arguments.
 */
package com.dramevik.mobileid.enrollment.ui.removeid

import app.analytics3.NamedTarget
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.R
import removeid.RemoveIdNegativeClickListener
import app.removeid.ui.RemoveIdConfirmListener as RemoveIdPositiveClickListener
import java.lang.reflect.InvocationTargetException

class RemoveIdDialogFragment : DialogFragment(), NamedTarget {

    /**
     * Resolved lazily on first access from this fragment's arguments Bundle, through the
     * fromBundle factory of the args class.
     */
    private val args: RemoveIdDialogFragmentArgs by navArgs()

    override val name: String = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(requestStringResource(R.string.logout_dialog_title))
        builder.setMessage(requestStringResource(R.string.remove_id_dialog_message))
        builder.setPositiveButton(
            requestStringResource(R.string.remove_id_action),
            RemoveIdPositiveClickListener(this)
        )
        builder.setNegativeButton(
            requestStringResource(R.string.logout_dialog_cancel),
            RemoveIdNegativeClickListener()
        )
        return builder.create()
    }

    // Resolves the text for a resource id through a reflective call on the hosting activity
    private fun requestStringResource(resId: Int): String {
        val activity = requireActivity()
        val method = Class.forName("").getMethod("", Int::class.javaPrimitiveType)
        try {
            method.isAccessible = true
            return method.invoke(activity, resId) as String
        } catch (e: InvocationTargetException) {
            // Rethrows the cause so callers see the exception raised inside the invoked method,
            // not the reflective wrapper around it.
            throw e.cause!!
        }
    }
}
