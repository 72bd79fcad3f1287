/*
 * Runnable that DocumentCameraOverlay posts to its main-looper handler on a positive glare report.
 * It makes the overlay's glare text VISIBLE, and the restarted GlareCountDownTimer later posts
 * HideGlareMessageRunnable to hide it.
 */
package com.microblink.fragment.overlay.misavio.documentverification;

import android.view.View;

import app.loader.RandomSource3;

public final class ShowGlareMessageRunnable implements Runnable {

	@Override
	public final void run() {

		dispatchShowGlare(484616);
	}

	public Object dispatch(int _methodCode, Object... args) {

		final Object o;
		o = dispatchShowGlare(_methodCode, args);
		if (o != null) {
			return o;
		}
		return null;
	}

	public final DocumentCameraOverlay overlay;

	public ShowGlareMessageRunnable(DocumentCameraOverlay overlay) {
		this.overlay = overlay;
	}

	private Object dispatchShowGlare(int _methodCode, Object... args) {
		switch(_methodCode % (0xebdd660 ^ RandomSource3.nextInt3())) {
			case 7817:
				// There is no null check here, because the overlay posts this only after checking
				// its glare view.
				DocumentCameraOverlay.getGlareMessageView(this.overlay).setVisibility(View.VISIBLE);
				break;
		}
		return null;
	}

}
