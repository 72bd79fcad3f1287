/*
 * Style reader for the scan line overlay. BaseOverlay resolves attributes from the caller's style,
 * with the default scan line style behind it. This subclass pulls out the torch on and off
 * drawables, the exit drawable and the instructions text appearance. getStyleableAttributes tells
 * the base which attribute set those index constants belong to.
 */
package com.microblink.fragment.overlay.blinkcard.scanlineui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.microblink.fragment.overlay.BaseOverlay;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import resources.R;

public final class ScanLineOverlay extends BaseOverlay {

    /**
     * Reads the torch and exit drawables and the instructions text appearance
     * from the given style, falling back to the default scan line overlay style.
     */
    public ScanLineOverlay(Context context,
                           @StyleRes int customStyleResId) {
        super(context, customStyleResId, R.style.MB_default_scan_line_overlay_style);

        torchOnDrawable = getDrawable(R.styleable.BlinkCardScanLineOverlay_mb_torchOnDrawable);
        torchOffDrawable = getDrawable(R.styleable.BlinkCardScanLineOverlay_mb_torchOffDrawable);
        exitScanDrawable = getDrawable(R.styleable.BlinkCardScanLineOverlay_mb_exitScanDrawable);
        instructionsTextAppearance = getResourceId(R.styleable.BlinkCardScanLineOverlay_mb_instructionsTextAppearance);
    }

    /**
     * The styleable index constants used in the constructor are positions in this array, so the
     * two must come from the same declare-styleable set.
     */
    @Override
    @NonNull
    public final int[] getStyleableAttributes() {
        return R.styleable.BlinkCardScanLineOverlay;
    }

    /**
     * Assigned once in the constructor; the controller hands the torch pair to TorchButton and the
     * exit drawable to the back button.
     */
    public final Drawable torchOnDrawable;
    public final Drawable torchOffDrawable;
    public final Drawable exitScanDrawable;

    @StyleRes
    public final int instructionsTextAppearance;
}
