/*
 * Holds the inflated activity_custom_document_capture layout, whose root is a FrameLayout, and
 * exposes it as the ViewBinding root. The public inflate and getRoot methods each pass a fixed key
 * to a switch, dispatchStatic for construction and dispatchGetter for the root, and cast what
 * comes back. onDispatch forwards any key to the same getter switch.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dramevik.mobileid.realid.R;

import runtime.DispatchSeed;

public final class ActivityCustomDocumentCaptureBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public ActivityCustomDocumentCaptureBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    // The reduced key selects which member runs.
    public static Object dispatchStatic(int sourceId, Object... args) {
        // The key is reduced modulo 0xebdd660 XOR DispatchSeed.seed() before matching, so a key
        // that reduces to an unlisted value returns null instead of a binding.
        switch (sourceId % (0xebdd660 ^ DispatchSeed.seed())) {
            case 2: {
                //inflate
                LayoutInflater inflater = ((LayoutInflater) args[0]);
                ViewGroup viewGroup = (null);
                // With a null parent and attach set to false, the root is not added to any
                // container and gets no layout params from one.
                View root = inflater.inflate(R.layout.activity_custom_document_capture, viewGroup,
                        false);
                boolean attachToRoot = (false);
                if (attachToRoot) {
                    viewGroup.addView(root);
                }

                if (root == null) {
                    throw new NullPointerException("rootView");
                }
                // The cast requires the layout's root to be a FrameLayout; any other root type
                // throws ClassCastException here.
                return new ActivityCustomDocumentCaptureBinding((FrameLayout) root);
            }
            default:
                return null;
        }
    }

    private Object dispatchGetter(int sourceId, Object... args) {
        switch (sourceId % (0xebdd660 ^ DispatchSeed.seed())) {
            case 5315:
                //getRoot
                return this.rootView;
            default:
                return null;
        }
    }

    @NonNull
    public static ActivityCustomDocumentCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return ((ActivityCustomDocumentCaptureBinding) dispatchStatic(785318, inflater));
    }

    @Override
    @NonNull
    public View getRoot() {
        // Passes an empty argument array because the getter case reads no arguments.
        return (View) dispatchGetter(482114, new Object[0]);
    }

    /**
     * Reaches only the instance getter switch; the static inflate case cannot be called through
     * it.
     */
    public Object onDispatch(int sourceId, Object... args) {
        return this.dispatchGetter(sourceId, args);
    }
}
