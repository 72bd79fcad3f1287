/*
 * Shows a two-button alert that asks the user to confirm or cancel declining to send the
 * application. Both button listeners hold the fragment and reach the same view model through it
 * when clicked. Cancel only sends an analytics event. Confirm sends its own event and then posts a
 * unit to the view model's state. Companion functions let Java callers run the same listener
 * logic.
 */
package com.dramevik.mobileid.realid.ui.flow.sendapplication

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.analytics3.NamedTarget
import com.dramevik.mobileid.realid.R
import app.events3.postUnit
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Dialog asking the user to confirm declining to send the Real ID application.
 */
class RealIDSendApplicationDeclineDialogFragment : DialogFragment(), NamedTarget {
    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so the activity and its
     * other fragments get the same object and see what the confirm listener posts.
     */
    private val viewModel: SendApplicationStateViewModel by sharedViewModel()

    override val name: String = "RealID Send Application Decline Dialog"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireActivity()).apply {
            setTitle(resources.getString(R.string.mid_wl_real_id_send_document_decline_dialog_title))
            setMessage(resources.getString(R.string.mid_wl_real_id_send_document_decline_dialog_subtitle))
            // Each button gets a fresh listener that holds this fragment and reads the view model
            // through it only when the button is clicked.
            setPositiveButton(
                resources.getString(R.string.mid_wl_real_id_yes),
                DeclineDialogConfirmListener(this@RealIDSendApplicationDeclineDialogFragment)
            )
            setNegativeButton(
                resources.getString(R.string.mid_wl_real_id_cancel),
                DeclineDialogCancelListener(this@RealIDSendApplicationDeclineDialogFragment)
            )
        }.create()
    }

    /**
     * Each function builds a new listener and calls its onClick, so Java callers get exactly the
     * button behaviour.
     */
    companion object {
        /** The cancel button, as the dialog's Java click listener (sendapplication.DeclineDialogCancelListener) calls it. */
        @JvmStatic
        fun onCancelClick(fragment: RealIDSendApplicationDeclineDialogFragment, dialog: DialogInterface, which: Int) =
            DeclineDialogCancelListener(fragment).onClick(dialog, which)

        /** The confirm button, as the dialog's Java click listener (sendapplication.DeclineDialogConfirmListener) calls it. */
        @JvmStatic
        fun onConfirmDeclineClick(fragment: RealIDSendApplicationDeclineDialogFragment, dialog: DialogInterface, which: Int) =
            DeclineDialogConfirmListener(fragment).onClick(dialog, which)
    }

    class DeclineDialogCancelListener(private val fragment: RealIDSendApplicationDeclineDialogFragment) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            // Only an analytics event is sent here; the view model's state is left unchanged.
            fragment.viewModel.analyticsSender.sendApplication.analyticsSender.sendSendDocumentDeclineDialogCancelEvent()
        }
    }

    class DeclineDialogConfirmListener(private val fragment: RealIDSendApplicationDeclineDialogFragment) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            fragment.viewModel.apply {
                analyticsSender.sendApplication.analyticsSender.sendSendDocumentDeclineDialogConfirmationEvent()
                // Posts a unit to state after the confirmation event is sent; the posted value
                // carries no data.
                state.postUnit()
            }
        }
    }
}
