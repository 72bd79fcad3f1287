/*
 * Callback run after the card viewfinder's fade. It reaches the overlay through the starter's
 * owner and sets the instructions text back to VISIBLE, undoing the hide that CardMessageUpdater
 * applied when the splash appeared.
 */
package com.microblink.fragment.overlay.misavio.documentverification;

import android.view.View;

import app.loader.RandomSource3;

public final class GlareTimerTickRunnable implements Runnable {

	@Override
	public final void run() {

		dispatchRevealText(578106);
	}

	public Object dispatch(int _methodCode, Object... args) {

		final Object o;
		o = dispatchRevealText(_methodCode, args);
		if (o != null) {
			return o;
		}
		return null;
	}

	public final GlareTimerStarter starter;

	public GlareTimerTickRunnable(GlareTimerStarter starter) {
		this.starter = starter;
	}

	private Object dispatchRevealText(int _methodCode, Object... args) {
		switch(_methodCode % (0xebdd660 ^ RandomSource3.nextInt3())) {
			case 7817:
				GlareTimerStarter starter = this.starter;
				// show instructions
				if (DocumentCameraOverlay.getInstructionsView(starter.owner) != null) {
					DocumentCameraOverlay.getInstructionsView(starter.owner).setVisibility(View.VISIBLE);
				}
				break;
		}
		return null;
	}

}
