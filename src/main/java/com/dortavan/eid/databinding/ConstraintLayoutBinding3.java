/*
 * View binding for a layout whose inflated root is a ConstraintLayout. inflate34 calls
 * dispatchInflate with an id, and the matching branch inflates the layout and wraps the root.
 * getRoot and uJ both go through dispatchRoot, which returns rootLayout for one remainder.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import app.loader.RandomSource3;
import androidx.viewbinding.ViewBinding;

public final class ConstraintLayoutBinding3 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout containerLayout;

    public ConstraintLayoutBinding3(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout containerLayout) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
    }

    /**
     * The remainder of id modulo a value built from RandomSource3.nextInt3() selects the branch.
     * Only remainder 2 inflates; any other returns null.
     */
    public static Object dispatchInflate(int id, Object... args) {
        switch (id % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2:
                {
                    // Inflated without a parent, so the root gets no layout params until a caller
                    // attaches it.
                    View view = ((LayoutInflater) args[0]).inflate(2131492916, null, false);
                    if (0 != 0) {
                        ((ViewGroup) null).addView(view);
                    }
                    if (view == null) {
                        throw new NullPointerException("rootView");
                    }
                    ConstraintLayout layout = (ConstraintLayout) view;
                    // The root fills both fields, so rootLayout and containerLayout refer to the
                    // same ConstraintLayout.
                    return new ConstraintLayoutBinding3(layout, layout);
                }
            default:
                return null;
        }
    }

    @NonNull
    public static ConstraintLayoutBinding3 inflate34(@NonNull LayoutInflater inflater) {
        return (ConstraintLayoutBinding3) dispatchInflate(897506, inflater);
    }

    /**
     * Only remainder 5315 returns rootLayout; any other id yields null.
     */
    private Object dispatchRoot(int id, Object... args) {
        switch (id % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 5315:
                return rootLayout;
            default:
                return null;
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        return (View) dispatchRoot(547557);
    }

    public Object uJ(int id, Object... args) {
        return dispatchRoot(id, args);
    }
}
