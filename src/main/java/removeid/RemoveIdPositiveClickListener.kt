package removeid

import android.content.DialogInterface
import com.dramevik.mobileid.enrollment.ui.removeid.RemoveIdDialogFragment
import com.dramevik.mobileid.enrollment.ui.removeid.RemoveIdDirections
import navigation.EventBinder
import navigation.NavigationCommand

/**
 * The remove-ID dialog's confirm button: goes on to the removal progress screen for the dialog's
 * credential, from the fragment that owns the dialog.
 */
class RemoveIdPositiveClickListener(private val fragment: RemoveIdDialogFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        EventBinder.navigate(
            fragment,
            NavigationCommand.NavigateEvent(RemoveIdDirections.ToProgressAction(fragment.args.credentialId))
        )
    }
}
