/*
 * Dialog click listener that does nothing, for buttons needing no action.
 */
package app.removeid.ui;

import android.content.DialogInterface;

public final class RemoveIdNoopListener implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {}
}
