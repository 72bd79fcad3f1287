/*
 * Wraps a root ConstraintLayout inflated from constraint_layout, as a plain ViewBinding with no
 * data binding. inflate passes a fixed id to dispatchStatic, whose case builds the binding.
 * getRoot reads rootView through dispatchGetter. Both dispatchers take the id modulo a key from
 * RandomSource3.nextInt3() and return null for any other remainder.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.loader.RandomSource3;
import com.dortavan.eid.R;

public final class ConstraintLayoutBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    public ConstraintLayoutBinding(@androidx.annotation.NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @androidx.annotation.NonNull
    public static ConstraintLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return (ConstraintLayoutBinding) dispatchStatic(645083, inflater);
    }

    public static Object dispatchStatic(int id, Object... args) {
        // call ids are reduced to a case number by the runtime key
        switch (id % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2: {
                // Inflated with no parent and without attaching, so the caller must add rootView
                // to a hierarchy.
                View root = ((LayoutInflater) args[0]).inflate(R.layout.constraint_layout, null, false);
                if (false) {
                    ((ViewGroup) null).addView(root);
                }
                // Fails with the field name as the message instead of creating a binding with a
                // null root.
                if (root == null) {
                    throw new NullPointerException("rootView");
                }
                return new ConstraintLayoutBinding((ConstraintLayout) root);
            }
            default: {
                return null;
            }
        }
    }

    private Object dispatchGetter(int id, Object... args) {
        // Unlike the data-binding classes, this dispatcher has no superclass fallback: unmatched
        // remainders simply give null.
        switch (id % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 5315: {
                return this.rootView;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        // Yields rootView only when the id reduces to case 5315; otherwise it returns null.
        return (View) this.dispatchGetter(98805);
    }

    public Object uJ(int id, Object... args) {
        return this.dispatchGetter(id, args);
    }
}
