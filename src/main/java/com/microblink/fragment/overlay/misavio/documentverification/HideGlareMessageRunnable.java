/*
 * Runnable posted by GlareCountDownTimer when its countdown ends. It reaches the overlay through
 * the timer and makes the glare message INVISIBLE, which keeps its layout space, unlike GONE.
 */
package com.microblink.fragment.overlay.misavio.documentverification;

import android.view.View;

import app.loader.RandomSource3;

public final class HideGlareMessageRunnable implements Runnable {

	@Override
	public final void run() {

		dispatchHideGlare(101307);
	}

	public Object dispatch(int _methodCode, Object... args) {

		final Object o;
		o = dispatchHideGlare(_methodCode, args);
		if (o != null) {
			return o;
		}
		return null;
	}

	public final GlareCountDownTimer timer;

	public HideGlareMessageRunnable(GlareCountDownTimer timer) {
		this.timer = timer;
	}

	private Object dispatchHideGlare(int _methodCode, Object... args) {
		switch(_methodCode % (0xebdd660 ^ RandomSource3.nextInt3())) {
			case 7817:
				DocumentCameraOverlay overlay = this.timer.overlay;
				// There is no null check of its own here, because the timer posts it only after
				// finding the glare view set.
				DocumentCameraOverlay.getGlareMessageView(overlay).setVisibility(View.INVISIBLE);
				break;
		}
		return null;
	}

}
