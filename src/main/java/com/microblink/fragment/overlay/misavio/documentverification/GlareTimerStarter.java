/*
 * Runnable posted shortly after a card-side splash. It asks the overlay's card viewfinder to fade
 * out with 0L and 500L, and passes a GlareTimerTickRunnable as the callback that makes the
 * instructions text visible again.
 */
package com.microblink.fragment.overlay.misavio.documentverification;

import app.loader.RandomSource3;

public final class GlareTimerStarter implements Runnable {

	@Override
	public final void run() {

		dispatchStartTimer(288287);
	}

	public Object dispatch(int _methodCode, Object... args) {

		final Object o;
		o = dispatchStartTimer(_methodCode, args);
		if (o != null) {
			return o;
		}
		return null;
	}

	public final DocumentCameraOverlay owner;

	public GlareTimerStarter(DocumentCameraOverlay owner) {
		this.owner = owner;
	}

	private Object dispatchStartTimer(int _methodCode, Object... args) {
		switch(_methodCode % (0xebdd660 ^ RandomSource3.nextInt3())) {
			case 7817:
				// There is no null check here, so cardOverlay must already exist, which holds once
				// the overlay's attach case has run.
				DocumentCameraOverlay.getCardOverlay(this.owner).fadeOutWithCallback(
					0L,
					500L,
					new GlareTimerTickRunnable(this));
				break;
		}
		return null;
	}

}
