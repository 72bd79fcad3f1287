/*
 * Keeps references to three views handed in by the caller and serves the ConstraintLayout as the
 * binding root. getRoot does not read the field directly: it passes a fixed code to dispatch,
 * which returns root only when the remainder is 5315 and null otherwise. getRoot's non-null
 * contract therefore rests on that remainder.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dramevik.mobileid.enrollment.base.ui.view.LoaderView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.loader.RandomSource3;

/**
 * Holder class for a layout with a button and a loader.
 */
public final class LoaderViewHolder implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @Override
    @NonNull
    public final View getRoot() {
        Object[] objArray = new Object[]{};
        return (View) dispatch(809329, objArray);
    }

    @NonNull
    public final LoaderView loader;

    @NonNull
    public final Button button;

    private Object dispatch(int i, Object... objArray) {
        // The divisor includes RandomSource3.nextInt3(), so which remainder a code gives depends
        // on that call.
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 5315: {
                return this.root;
            }
            default: {
                return null;
            }
        }
    }

    public LoaderViewHolder(
            @NonNull ConstraintLayout root,
            @NonNull Button button,
            @NonNull LoaderView loader
    ) {
        this.root = root;
        this.button = button;
        this.loader = loader;
    }

    
    public Object handle(int i, Object... objArray) {
        return dispatch(i, objArray);
    }
}
