/*
 * View binding for the frame layout, whose root is a single FrameLayout; inflate goes through
 * createInternal to inflate it detached and wrap it, and getRoot returns it through dispatch.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.loader.RandomSource3;
import com.dortavan.eid.R;

public final class FrameBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final FrameLayout frameRoot;

    public FrameBinding(@androidx.annotation.NonNull FrameLayout frameRoot) {
        this.frameRoot = frameRoot;
    }

    private Object dispatch(int opcode, Object... args) {
        // reduce the encoded opcode to its case number
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt())) {
            case 5315:
                return this.frameRoot;
            default:
                return null;
        }
    }

    /**
     * Only one factory case exists; any other opcode returns null.
     */
    public static Object createInternal(int opcode, Object... args) {
        // reduce the encoded opcode to its case number
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt())) {
            case 2: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup parent = null;
                // Detached inflation: no parent and attachToRoot false.
                View root = inflater.inflate(R.layout.frame, parent, false);
                if (0 != 0) {
                    parent.addView(root);
                }
                // A null root throws NullPointerException with the message rootView.
                if (root == null) {
                    throw new NullPointerException("rootView");
                }
                return new FrameBinding((FrameLayout) root);
            }
            default:
                return null;
        }
    }

    @androidx.annotation.NonNull
    public static FrameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return (FrameBinding) createInternal(289821, inflater);
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        // Returns frameRoot through its dispatch case, or null for an unmatched opcode.
        return (View) dispatch(267087);
    }

    public Object uJ(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
