/*
 * Exposes a data-binding attribute that shows or hides a view from a boolean.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.view.View;

import androidx.databinding.BindingAdapter;

import androidx.annotation.NonNull;

public final class SdkBindingAdapters {

    @BindingAdapter("mid:sdkVisibility")
    public static final void setSdkVisibility(@NonNull final View view, final boolean visible) {

        // False gives GONE, which frees the view's layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
