/*
 * Plain view binding that holds the card layout's views as final fields set once in the
 * constructor, including a nested InfoButtonsBinding. getRoot goes through dispatch with a call
 * code. dispatch returns the root ConstraintLayout only when the reduced code matches its single
 * case, and null otherwise.
 */
package com.dortavan.eid.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import app.loader.RandomSource3;

public final class CardLayoutBinding implements androidx.viewbinding.ViewBinding {
	@androidx.annotation.NonNull
	public final ConstraintLayout rootView;
	@androidx.annotation.NonNull
	public final InfoButtonsBinding includedLayout;
	@androidx.annotation.NonNull
	public final FrameLayout contentFrame;
	@androidx.annotation.NonNull
	public final MaterialTextView titleText;
	@androidx.annotation.NonNull
	public final ImageView icon;
	@androidx.annotation.NonNull
	public final MaterialTextView subtitleText;
	@androidx.annotation.NonNull
	public final MaterialTextView bodyText;
	@androidx.annotation.NonNull
	public final FrameLayout footerFrame;
	@androidx.annotation.NonNull
	public final MaterialTextView footerText;

	public CardLayoutBinding(@androidx.annotation.NonNull ConstraintLayout constraintLayout, @androidx.annotation.NonNull InfoButtonsBinding infoButtonsBinding, @androidx.annotation.NonNull FrameLayout frameLayout, @androidx.annotation.NonNull MaterialTextView materialTextView, @androidx.annotation.NonNull ImageView imageView, @androidx.annotation.NonNull MaterialTextView materialTextView2, @androidx.annotation.NonNull MaterialTextView materialTextView3, @androidx.annotation.NonNull FrameLayout frameLayout2, @androidx.annotation.NonNull MaterialTextView materialTextView4) {
		// Stores references only; the caller supplies every view already inflated.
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
		// Any remainder other than the single case falls through and returns null.
		int i2 = i % (0xebdd660 ^ RandomSource3.nextInt3());
		ConstraintLayout constraintLayout = null;
		switch (i2) {
			case 5315:
				constraintLayout = this.rootView;
				break;
		}
		return constraintLayout;
	}

	@Override // androidx.viewbinding.ViewBinding
	@androidx.annotation.NonNull
	public View getRoot() {
		// The NonNull contract holds only while the reduced code hits the root case.
		return (View) dispatch(285785, new Object[0]);
	}

	public Object uJ(int i, Object... objArr) {
		// Public entry into the same dispatch, taking a raw call code and arguments.
		return dispatch(i, objArr);
	}
}
