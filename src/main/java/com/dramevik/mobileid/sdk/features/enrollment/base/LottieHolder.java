/*
 * Exposes a ConstraintLayout root and a LottieAnimationView from a caller-built layout through the
 * ViewBinding contract. getRoot builds an empty argument array and routes a fixed code through
 * dispatch. The branch for remainder 5315 returns root, and every other remainder returns null;
 * handle gives outside code the same entry into dispatch.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.loader.RandomSource3;

/**
 * Holder class for a root View with a Lottie animation.
 */
public final class LottieHolder implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    @Override
    public final View getRoot() {
        Object[] objArray = new Object[]{};
        return (View) dispatch(547557, objArray);
    }

    @NonNull
    public final LottieAnimationView animation;

    private Object dispatch(int i, Object... objArray) {
        // Remainder 5315 is the sole branch, and the divisor also takes in
        // RandomSource3.nextInt3().
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 5315: {
                return this.root;
            }
            default:
                return null;
        }
    }

    public LottieHolder(
            @NonNull ConstraintLayout root,
            @NonNull LottieAnimationView animation,
            @NonNull AppCompatTextView textView1,
            @NonNull AppCompatTextView textView2
    ) {
        this.root = root;
        this.animation = animation;
    }

    
    public Object handle(int i, Object... objArray) {
        return dispatch(i, objArray);
    }
}
