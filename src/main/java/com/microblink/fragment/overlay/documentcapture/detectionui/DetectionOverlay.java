/*
 * Reads the detection overlay's styling from a theme style into final fields: four drawables
 * (torch on, torch off, exit scan and instructions background), a text appearance resource and two
 * colors. The constructor passes the caller's style and a default style to BaseOverlay. It then
 * reads each attribute by its index in the DocumentCaptureDetectionOverlay styleable and finishes
 * with recycleAttributes. DetectionOverlayPresenter builds one of these in attachView and applies
 * the values to its views.
 */
package com.microblink.fragment.overlay.documentcapture.detectionui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.microblink.fragment.overlay.BaseOverlay;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import resources.R;

public final class DetectionOverlay extends BaseOverlay {


    public final Drawable torchOnDrawable;
    public final Drawable torchOffDrawable;
    public final Drawable exitScanDrawable;
    public final Drawable instructionsBackgroundDrawable;

    @StyleRes
    public final int instructionsTextAppearance;

    @ColorInt
    public final int successFlashColor;

    @ColorInt
    public final int detectionRectangleColor;

    public DetectionOverlay(Context context, @StyleRes int style) {
        super(context, style, R.style.MB_default_detection_overlay_style);

        // obtain the style attributes
        torchOnDrawable = getDrawable(R.styleable.DocumentCaptureDetectionOverlay_mb_torchOnDrawable);
        torchOffDrawable = getDrawable(R.styleable.DocumentCaptureDetectionOverlay_mb_torchOffDrawable);
        exitScanDrawable = getDrawable(R.styleable.DocumentCaptureDetectionOverlay_mb_exitScanDrawable);
        instructionsBackgroundDrawable = getDrawable(R.styleable.DocumentCaptureDetectionOverlay_mb_instructionsBackgroundDrawable);

        instructionsTextAppearance = getResourceId(R.styleable.DocumentCaptureDetectionOverlay_mb_instructionsTextAppearance);

        successFlashColor = getColor(R.styleable.DocumentCaptureDetectionOverlay_mb_successFlashColor);
        detectionRectangleColor = getColor(R.styleable.DocumentCaptureDetectionOverlay_mb_detectionRectangleColor);

        // This call is the last step, so any new attribute read must be added above it.
        recycleAttributes();
    }

    @NonNull
    @Override
    public final int[] getStyleableAttributes() {
        return R.styleable.DocumentCaptureDetectionOverlay;
    }
}
