/*
 * Keeps a ConstraintLayout root, a title TextView and a RecyclerView list handed in by the caller,
 * and offers the root through ViewBinding. getRoot passes a fixed code to dispatch and returns
 * whatever comes back: root for remainder 5315 and null for any other.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.loader.RandomSource3;

/**
 * Holder class for a root View with a title and a list (RV).
 */
public final class RecyclerHolder implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @Override
    @NonNull
    public final View getRoot() {
        Object[] objArray = new Object[]{};
        return (View) dispatch(856074, objArray);
    }

    @NonNull
    public final TextView title;

    @NonNull
    public final RecyclerView list;

    private Object dispatch(int i, Object... objArray) {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 5315: {
                return this.root;
            }
            default: {
                return null;
            }
        }
    }

    public RecyclerHolder(
            @NonNull ConstraintLayout root,
            @NonNull TextView title,
            @NonNull RecyclerView list
    ) {
        // The constructor only stores the views; it neither inflates nor attaches anything, so the
        // caller owns the layout.
        this.root = root;
        this.title = title;
        this.list = list;
    }

    
    public Object handle(int i, Object... objArray) {
        return dispatch(i, objArray);
    }
}
