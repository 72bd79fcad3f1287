/*
 * Click listener that hands a back-button tap to the activity it was built with. onClick and
 * dispatch both feed one switch, whose only case calls onBackPressed, so the activity's own back
 * handling decides what happens next.
 */
package com.microblink.fragment.overlay.misavio.documentverification;

import android.app.Activity;
import android.view.View;

import app.loader.RandomSource3;

public final class BackButtonListener implements View.OnClickListener {

	@Override
	public final void onClick(View v) {

		dispatchBackClick(53693, v);
	}

	public Object dispatch(int _methodCode, Object... args) {

		final Object o;
		o = dispatchBackClick(_methodCode, args);
		if (o != null) {
			return o;
		}
		return null;
	}

	public final Activity activity;

	public BackButtonListener(Activity activity) {
		this.activity = activity;
	}

	private Object dispatchBackClick(int _methodCode, Object... args) {
		switch(_methodCode % (0xebdd660 ^ RandomSource3.nextInt3())) {
			case 6948:
				View view = (View) args[0];
				activity.onBackPressed();
				break;
		}
		return null;
	}

}
