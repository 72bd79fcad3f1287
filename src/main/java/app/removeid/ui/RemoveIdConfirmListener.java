/*
 * Handles the confirm button of the remove-ID dialog by reading the credential ID from the
 * fragment's arguments and sending a navigation event to the progress destination with that ID.
 */
package app.removeid.ui;

import navigation.EventBinder;
import navigation.NavigationCommand;

import android.content.DialogInterface;

import com.dramevik.mobileid.enrollment.ui.removeid.RemoveIdDialogFragment;
import com.dramevik.mobileid.enrollment.ui.removeid.RemoveIdDialogFragmentArgs;
import com.dramevik.mobileid.enrollment.ui.removeid.RemoveIdDirections;

public final class RemoveIdConfirmListener implements DialogInterface.OnClickListener {
	
	public final RemoveIdDialogFragment fragment;
	
	public RemoveIdConfirmListener(RemoveIdDialogFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		// Arguments are read at click time, and requireArguments throws if the fragment has none.
		String credentialId = RemoveIdDialogFragmentArgs.fromBundle(fragment.requireArguments()).getCredentialId();
		RemoveIdDirections.ToProgressAction action = new RemoveIdDirections.ToProgressAction(credentialId);
		EventBinder.send(fragment, new NavigationCommand.NavigateEvent(action));
	}
	
}
