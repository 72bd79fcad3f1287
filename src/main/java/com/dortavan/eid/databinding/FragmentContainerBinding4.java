/*
 * View binding for a layout whose root is a single FragmentContainerView. inflate reaches
 * createInternal, which inflates the layout without a parent, checks the root and builds the
 * binding; getRoot reads the root back through the dispatch switch.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import app.loader.RandomSource3;

public final class FragmentContainerBinding4 implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final FragmentContainerView primaryContainer;

    @androidx.annotation.NonNull
    public final FragmentContainerView secondaryContainer;

    public FragmentContainerBinding4(@androidx.annotation.NonNull FragmentContainerView primaryContainer, @androidx.annotation.NonNull FragmentContainerView secondaryContainer) {
        this.primaryContainer = primaryContainer;
        this.secondaryContainer = secondaryContainer;
    }

    private Object dispatch(int opcode, Object... args) {
        // reduce the encoded opcode to its case number
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt())) {
            case 5315:
                return this.primaryContainer;
            default:
                return null;
        }
    }

    @androidx.annotation.NonNull
    public static FragmentContainerBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return (FragmentContainerBinding4) createInternal(775969, inflater);
    }

    public static Object createInternal(int opcode, Object... args) {
        // reduce the encoded opcode to its case number
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt())) {
            case 2: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup parent = null;
                // Detached inflation: no parent and attachToRoot false, so the caller attaches the
                // root.
                View root = inflater.inflate(2131493036, parent, false);
                if (0 != 0) {
                    parent.addView(root);
                }
                // A null root throws NullPointerException with the message rootView.
                if (root == null) {
                    throw new NullPointerException("rootView");
                }
                FragmentContainerView container = (FragmentContainerView) root;
                // The root is the only view, so the same instance fills both container fields.
                return new FragmentContainerBinding4(container, container);
            }
            default:
                return null;
        }
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        // Returns primaryContainer through its dispatch case; an unmatched opcode yields null.
        return (View) dispatch(781282);
    }

    public Object uJ(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
