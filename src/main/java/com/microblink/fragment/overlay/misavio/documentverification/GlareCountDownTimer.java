/*
 * Countdown with one 1500 ms span and a 1500 ms tick interval. Its finish case posts
 * HideGlareMessageRunnable on the overlay's handler, so the glare text goes invisible on the UI
 * thread. The overlay cancels and restarts it on each positive glare report, which pushes the hide
 * back.
 */
package com.microblink.fragment.overlay.misavio.documentverification;

import android.os.CountDownTimer;

import app.loader.RandomSource3;

public final class GlareCountDownTimer extends CountDownTimer {

	@Override
	public final void onFinish() {

		dispatchGlareTimer(355264);
	}

	@Override
	public final void onTick(long millisUntilFinished) {
		dispatchGlareTimer(74795, millisUntilFinished);
	}

	public Object dispatch(int _methodCode, Object... args) {

		final Object o;
		o = dispatchGlareTimer(_methodCode, args);
		if (o != null) {
			return o;
		}
		return null;
	}

	public final DocumentCameraOverlay overlay;

	public GlareCountDownTimer(DocumentCameraOverlay overlay) {
		super(1500L, 1500L);
		this.overlay  = overlay;
	}

	private Object dispatchGlareTimer(int _methodCode, Object... args) {
		switch(_methodCode % (0xebdd660 ^ RandomSource3.nextInt3())) {
			case 2:
				DocumentCameraOverlay overlay = this.overlay;
				// The glare view is set only by the overlay's attach case, so a finish before that
				// posts nothing.
				if (DocumentCameraOverlay.getGlareMessageView(overlay) != null) {
					// hide glare message
					overlay.handler.post(new HideGlareMessageRunnable(this));

				}
				break;
			case 3:
				((Long) args[0]).longValue();
				break;
		}
		return null;
	}

}
