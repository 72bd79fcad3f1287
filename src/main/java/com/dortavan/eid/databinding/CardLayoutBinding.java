package com.dortavan.eid.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import app.loader.RandomSource3;

/**
 * View binding that holds the views of the card layout. rootView is the root returned by getRoot.
 */
public final class CardLayoutBinding implements R2.c_2 {
	@k.O_2
	public final ConstraintLayout rootView;
	@k.O_2
	public final InfoButtonsBinding includedLayout;
	@k.O_2
	public final FrameLayout contentFrame;
	@k.O_2
	public final MaterialTextView titleText;
	@k.O_2
	public final ImageView icon;
	@k.O_2
	public final MaterialTextView subtitleText;
	@k.O_2
	public final MaterialTextView bodyText;
	@k.O_2
	public final FrameLayout footerFrame;
	@k.O_2
	public final MaterialTextView footerText;

	public CardLayoutBinding(@k.O_2 ConstraintLayout constraintLayout, @k.O_2 InfoButtonsBinding infoButtonsBinding, @k.O_2 FrameLayout frameLayout, @k.O_2 MaterialTextView materialTextView, @k.O_2 ImageView imageView, @k.O_2 MaterialTextView materialTextView2, @k.O_2 MaterialTextView materialTextView3, @k.O_2 FrameLayout frameLayout2, @k.O_2 MaterialTextView materialTextView4) {
		this.rootView = constraintLayout;
		this.includedLayout = infoButtonsBinding;
		this.contentFrame = frameLayout;
		this.titleText = materialTextView;
		this.icon = imageView;
		this.subtitleText = materialTextView2;
		this.bodyText = materialTextView3;
		this.footerFrame = frameLayout2;
		this.footerText = materialTextView4;
	}

	// Returns the root view for its call code, null for any other code
	private Object dispatch(int i, Object... objArr) {
		// Only one reduced code yields the root view. Every other code returns null, including
		// calls that arrive through uJ.
		int i2 = i % (0xebdd660 ^ RandomSource3.nextInt3());
		ConstraintLayout constraintLayout = null;
		switch (i2) {
			case 5315:
				constraintLayout = this.rootView;
				break;
		}
		return constraintLayout;
	}

	@Override // R2.c_2
	@k.O_2
	public View getRoot() {
		// getRoot is marked non-null, so this call code must keep reducing to the root-view case.
		return (View) dispatch(285785, new Object[0]);
	}

	@Override // R2.c_2
	public Object uJ(int i, Object... objArr) {
		return dispatch(i, objArr);
	}
}
