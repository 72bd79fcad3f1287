// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.fragment.overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * The style values of an overlay (DetectionOverlay, ScanBoxOverlay ...): read from the given style,
 * or from the overlay's default style when none (0) is given, against the subclass's styleable.
 */
public abstract class BaseOverlay {
    private final TypedArray attributes;

    protected BaseOverlay(@NonNull Context context, int style, int defaultStyle) {
        attributes = context.obtainStyledAttributes(style != 0 ? style : defaultStyle, getStyleableAttributes());
    }

    @NonNull
    public abstract int[] getStyleableAttributes();

    protected Drawable getDrawable(int index) {
        return attributes.getDrawable(index);
    }

    protected int getResourceId(int index) {
        return attributes.getResourceId(index, 0);
    }

    protected int getColor(int index) {
        return attributes.getColor(index, 0);
    }

    protected void recycleAttributes() {
        attributes.recycle();
    }

    /** The codes that a subclass's dispatch does not handle: the base handles none. */
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
