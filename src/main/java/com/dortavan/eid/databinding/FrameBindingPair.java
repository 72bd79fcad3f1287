/*
 * View binding for a layout whose root is one FrameLayout, exposed as both firstFrame and
 * secondFrame. inflate goes through createInternal, which inflates detached, checks for a null
 * root and wraps it; getRoot returns firstFrame through the dispatch switch.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.loader.RandomSource3;

public final class FrameBindingPair implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final FrameLayout firstFrame;

    @androidx.annotation.NonNull
    public final FrameLayout secondFrame;

    public FrameBindingPair(@androidx.annotation.NonNull FrameLayout firstFrame, @androidx.annotation.NonNull FrameLayout secondFrame) {
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
    }

    @androidx.annotation.NonNull
    public static FrameBindingPair inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return (FrameBindingPair) createInternal(65445, inflater);
    }

    private Object dispatch(int opcode, Object... args) {
        // reduce the encoded opcode to its case number
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt())) {
            case 5315:
                return this.firstFrame;
            default:
                return null;
        }
    }

    public static Object createInternal(int opcode, Object... args) {
        // reduce the encoded opcode to its case number
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt())) {
            case 2: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup parent = null;
                // Inflated with no parent and attachToRoot false, leaving attachment to the
                // caller.
                View root = inflater.inflate(2131492909, parent, false);
                if (0 != 0) {
                    parent.addView(root);
                }
                // A null root throws NullPointerException with the message rootView.
                if (root == null) {
                    throw new NullPointerException("rootView");
                }
                FrameLayout frame = (FrameLayout) root;
                // The same frame instance fills both fields, so either reference changes the one
                // view.
                return new FrameBindingPair(frame, frame);
            }
            default:
                return null;
        }
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        // Returns firstFrame through its dispatch case, or null for an unmatched opcode.
        return (View) dispatch(145550);
    }

    public Object uJ(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
