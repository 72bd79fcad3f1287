/*
 * Wraps a layout whose root is a ConstraintLayout in a view binding that holds no child
 * references. inflate sends a fixed code to dispatchInflate, which reduces it by a modulus from
 * RandomSource3, inflates the layout without a parent and wraps the root. getRoot and uJ both read
 * the root through dispatchRoot.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.loader.RandomSource3;

public final class ConstraintLayoutBinding2 implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    public ConstraintLayoutBinding2(@androidx.annotation.NonNull ConstraintLayout constraintLayout) {
        this.rootLayout = constraintLayout;
    }

    // Inflates the layout for the given operation code.
    public static Object dispatchInflate(int n2, Object ... objectArray) {
        View view;
        switch (n2 % (0xEBDD660 ^ RandomSource3.nextInt3())) {
            default: {
                break;
            }
            case 2: {
                // Inflated with no parent and attach false, so the root gets no layout params from
                // a container.
                view = ((LayoutInflater)objectArray[0]).inflate(2131492897, null, false);
                if (false) {
                    ((ViewGroup)null).addView(view);
                }
                // The root is cast to ConstraintLayout, so a layout with another root type throws
                // ClassCastException; a null root throws with the message rootView.
                if (view != null) return new ConstraintLayoutBinding2((ConstraintLayout)view);
                throw new NullPointerException("rootView");
            }
        }
        // Any code that does not reduce to 2 returns null.
        return null;
    }

    @androidx.annotation.NonNull
    public static ConstraintLayoutBinding2 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return (ConstraintLayoutBinding2)ConstraintLayoutBinding2.dispatchInflate(402009, layoutInflater);
    }

    private Object dispatchRoot(int n2, Object ... objectArray) {
        // Only the reduced value 5315 returns the root; every other value yields null.
        switch (n2 % (0xEBDD660 ^ RandomSource3.nextInt3())) {
            default: {
                return null;
            }
            case 5315: 
        }
        return this.rootLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return (View)this.dispatchRoot(108154, new Object[0]);
    }

    public Object uJ(int n2, Object[] objectArray) {
        return this.dispatchRoot(n2, objectArray);
    }
}
