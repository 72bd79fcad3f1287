/*
 * Theme-backed set of drawables for the document scan overlay. The base class is built from the
 * context, the chosen theme and a default style, and each drawable is then read by its
 * MisaVioScanBoxOverlay styleable index. getStyleableAttributes asks the dispatcher, whose only
 * case of its own returns that styleable array. DocumentCameraOverlay creates one of these in its
 * attach case and reads the torch, exit, splash and instruction drawables from it.
 */
package com.microblink.fragment.overlay.misavio.documentverification;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.microblink.fragment.overlay.BaseOverlay;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import resources.R;

import app.loader.RandomSource3;

public final class ScanBoxOverlay extends BaseOverlay {

	@Override
	@NonNull
	public final int[] getStyleableAttributes() {
		return (int[]) dispatchStyleable(635737);
	}

	// Routes an encoded method code to its implementation; unknown codes go to the base class
	private Object dispatchStyleable(int _methodCode, Object... args) {
		// The code is reduced once here. That remainder, not the original code, is what the base
		// class dispatch receives when no case matches.
		int code = _methodCode % (0xebdd660 ^ RandomSource3.nextInt3());
		switch(code) {
			case 5:
				return R.styleable.MisaVioScanBoxOverlay;
		}
		return super.dispatch(code, args);
	}

	@Override
	public Object dispatch(int _methodCode, Object... args) {

		final Object o;
		o = dispatchStyleable(_methodCode, args);
		if (o != null) {
			return o;
		}
		return null;
	}

	public final Drawable torchOnDrawable;
	public final Drawable torchOffDrawable;
	public final Drawable exitScanDrawable;

	public final Drawable frontSideSplashDrawable;
	public final Drawable backSideSplashDrawable;
	public final Drawable frontSideInstructionsDrawable;
	public final Drawable backSideInstructionsDrawable;

	public ScanBoxOverlay(Context context, @StyleRes int theme) {

		// The fields are final, so each is set exactly once here from the theme passed to the
		// constructor.
		super(context, theme, R.style.MB_default_scan_box_overlay_style);

		torchOnDrawable = getDrawable(R.styleable.MisaVioScanBoxOverlay_mb_torchOnDrawable);
		torchOffDrawable = getDrawable(R.styleable.MisaVioScanBoxOverlay_mb_torchOffDrawable);
		exitScanDrawable = getDrawable(R.styleable.MisaVioScanBoxOverlay_mb_exitScanDrawable);
		frontSideSplashDrawable = getDrawable(R.styleable.MisaVioScanBoxOverlay_mb_frontSideSplashDrawable);
		backSideSplashDrawable = getDrawable(R.styleable.MisaVioScanBoxOverlay_mb_backSideSplashDrawable);
		frontSideInstructionsDrawable = getDrawable(R.styleable.MisaVioScanBoxOverlay_mb_frontSideInstructionsDrawable);
		backSideInstructionsDrawable = getDrawable(R.styleable.MisaVioScanBoxOverlay_mb_backSideInstructionsDrawable);
	}

}
