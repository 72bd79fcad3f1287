/*
 * Shows an alert about removing an issuer's cards. Its title is built from the credentials in its
 * navigation argument, and it has one positive button handled by
 * IssuerUnenrollCancelClickListener. However the dialog goes away, onDismiss gathers the id of
 * every credential and posts that list to friendlyNamesState of a view model shared with the host
 * activity. The argument is read lazily, so it is not parsed until the dialog is first built or
 * dismissed.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment

import com.dramevik.mobileid.R

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.events3.postValue
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class IssuerUnenrollmentDialog : DialogFragment() {
    private val navArgs by navArgs<IssuerUnenrollmentDialogArgs>()
    /**
     * Parsed through navArgs on first access and then kept; a missing or null argument throws from
     * IssuerUnenrollmentDialogArgs.fromBundle at that moment.
     */
    private val unenrollmentData: IssuerUnenrollmentData by lazy { navArgs.data }

    private val viewModel: IssuerUnenrollmentViewModel by sharedViewModel()

    private val resourceProvider: IssuerUnenrollmentResources by inject()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireActivity()).apply {
            val friendlyNames = unenrollmentData.credentials.map {
                it.friendlyName
            }
            // One credential names one card and two credentials name both; any other count,
            // including zero, gets the generic title, so three credentials give a title with no
            // names.
            val title = when (friendlyNames.size) {
                1 -> resourceProvider.resourcesProvider.getFormattedString(R.string.enroll_issuer_unenroll_dialog_title_single_card, friendlyNames.first())
                2 -> resourceProvider.resourcesProvider.getFormattedString(R.string.enroll_issuer_unenroll_dialog_title_two_cards, friendlyNames.first(), friendlyNames[1])
                else -> resourceProvider.resourcesProvider.getString(R.string.enroll_issuer_unenroll_dialog_title_multiple_cards)
            }
            setTitle(title)
            setMessage(resources.getString(R.string.enroll_issuer_unenroll_dialog_message))
            setPositiveButton(resources.getString(R.string.enroll_issuer_unenroll_dialog_cancel_button_name), IssuerUnenrollCancelClickListener())
        }.create()
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        val issuerCredentialIdsList = ArrayList<String>()
        unenrollmentData.credentials.forEach { credential ->
            issuerCredentialIdsList.add(credential.id)
        }
        // Ids, not friendly names, are posted, in credential order; an empty credentials list
        // posts an empty list.
        viewModel.friendlyNamesState.postValue(issuerCredentialIdsList)
    }

    companion object {
        /** Read, and not used, by the dialog's button listeners. */
        const val REQUEST_ID = 0
    }
}
