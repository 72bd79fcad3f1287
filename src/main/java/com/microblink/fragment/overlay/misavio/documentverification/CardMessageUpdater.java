/*
 * Runnable that swaps the scan instructions for a new card side. It hides the instructions text,
 * asks the card viewfinder to show a splash with the given drawable and title, then loads the new
 * message and icon into the still-hidden text view. DocumentCameraOverlay posts it to its
 * main-looper handler, and a later GlareTimerStarter run is what makes the text visible again.
 */
package com.microblink.fragment.overlay.misavio.documentverification;

import ui.viewfinder.ViewfinderController;
import ui.viewfinder.ShowMessageRunnable;

import android.graphics.drawable.Drawable;
import android.view.View;

import resources.R;

import app.loader.RandomSource3;

public final class CardMessageUpdater implements Runnable {

	@Override
	public final void run() {

		dispatchUpdateCard(802482);
	}

	public Object dispatch(int _methodCode, Object... args) {

		final Object o;
		o = dispatchUpdateCard(_methodCode, args);
		if (o != null) {
			return o;
		}
		return null;
	}

	public final DocumentCameraOverlay owner;

	public final String title;

	public final Drawable splashDrawable;

	public final String message;

	public final Drawable icon;

	public CardMessageUpdater(DocumentCameraOverlay owner, String title, Drawable splashDrawable, String message, Drawable icon) {
		this.owner = owner;
		this.title = title;
		this.splashDrawable = splashDrawable;
		this.message = message;
		this.icon = icon;

	}

	private Object dispatchUpdateCard(int _methodCode, Object... args) {
		switch(_methodCode % (0xebdd660 ^ RandomSource3.nextInt3())) {
			case 7817:
				final DocumentCameraOverlay owner = this.owner;
				// Hide instructions and show splash
				DocumentCameraOverlay.getInstructionsView(owner).setVisibility(View.INVISIBLE);

				// cardOverlay is set only by the overlay's attach case, so before that the splash
				// is skipped but the text still updates.
				if (DocumentCameraOverlay.getCardOverlay(owner) != null) {
					ViewfinderController cardOverlay = DocumentCameraOverlay.getCardOverlay(owner);
					cardOverlay.handler.post(new ShowMessageRunnable(cardOverlay, this.splashDrawable, this.title, R.drawable.mb_viewfinder_inner_splash));
				}
				// set new instructions
				DocumentCameraOverlay.getInstructionsView(owner).setText(this.message);
				// The icon sits right of the text at its own intrinsic size, and the left, top and
				// bottom slots are cleared.
				DocumentCameraOverlay.getInstructionsView(owner).setCompoundDrawablesWithIntrinsicBounds(null, null, this.icon, null);
				break;
		}
		return null;
	}

}
