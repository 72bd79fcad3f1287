/*
 * View-binding class for dynamic_view_info_buttons, whose root LinearLayout is the only view it
 * binds. inflate passes a fixed id to the static dispatchStatic, whose branch inflates the layout
 * detached and wraps its root. getRoot uses dispatchRoot the same way. Both pick their branch from
 * the id's remainder after division by a value derived from RandomSource3.nextInt3(), and return
 * null when nothing matches.
 */
package com.dramevik.mobileid.sdk.features.enrollment.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dramevik.mobileid.sdk.features.enrollment.commonui.R;

import androidx.annotation.NonNull;

import app.loader.RandomSource3;

public final class DynamicViewInfoButtonsBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Refers to the same LinearLayout as rootLayout, because the inflate branch passes one object
     * for both fields.
     */
    @NonNull
    public final LinearLayout rootLayoutCopy;

    public DynamicViewInfoButtonsBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout rootLayoutCopy) {
        this.rootLayout = rootLayout;
        this.rootLayoutCopy = rootLayoutCopy;
    }

    public static Object dispatchStatic(int n, Object... args) {

        switch (n % (0xebdd660 ^ RandomSource3.nextInt3())) {

            case 2:

                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup root = null;
                boolean attachToRoot = false;

                View rootView = inflater.inflate(R.layout.dynamic_view_info_buttons, root, false);
                if (attachToRoot) {
                    root.addView(rootView);
                }
                // Reports a null inflate result by name, before the cast and constructor below use
                // it.
                if (rootView == null) {
                    throw new NullPointerException("rootView");
                }

                // The layout's root element must be a LinearLayout, or this cast throws
                // ClassCastException.
                LinearLayout rootLayout = (LinearLayout) rootView;

                return new DynamicViewInfoButtonsBinding(rootLayout, rootLayout);
        }
        return null;
    }

    @NonNull
    public static DynamicViewInfoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return (DynamicViewInfoButtonsBinding)
                dispatchStatic(336566,inflater);
    }



    private Object dispatchRoot(int n, Object... args) {

        switch (n % (0xebdd660 ^ RandomSource3.nextInt3())) {

            case 5315: {
                return rootLayout;
            }
        }
        return null;
    }

    @Override
    @NonNull
    public View getRoot() {
        return (View) dispatchRoot(622349);
    }


    
    /**
     * Sends a caller-chosen id through the same selection getRoot uses.
     */
    public Object uJ(int t, Object... o) {
        return dispatchRoot(t,o);
    }
}
