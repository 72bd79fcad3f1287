/*
 * Holds the four views of a progress overlay: the root RelativeLayout, a ProgressBar, a
 * CustomTextView message and an inner RelativeLayout container. The caller supplies all four
 * through the constructor. getRoot reduces its index modulo a divisor computed from
 * RandomSource3.nextInt3() XOR a fixed constant. Remainder 5315 returns rootLayout, and any other
 * remainder returns null.
 */
package com.dortavan.eid.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.dortavan.eid.view.CustomTextView;

import androidx.annotation.NonNull;
import app.loader.RandomSource3;
import androidx.viewbinding.ViewBinding;

public final class ProgressOverlayBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CustomTextView messageText;

    @NonNull
    public final RelativeLayout overlayContainer;

    public ProgressOverlayBinding(@NonNull RelativeLayout rootLayout,
        @NonNull ProgressBar progressBar, @NonNull CustomTextView messageText,
        @NonNull RelativeLayout overlayContainer) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.messageText = messageText;
        this.overlayContainer = overlayContainer;
    }

    /**
     * Only remainder 5315 has a case; every other remainder reaches the final return null.
     */
    private Object dispatchCall(int methodIndex, Object... args) {
        switch (methodIndex % (RandomSource3.nextInt3() ^ 0xebdd660)) {
            case 5315: {
                return rootLayout;
            }
        }
        return null;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The cast to View accepts both rootLayout and null.
        return (View)dispatchCall(341879);
    }

    /**
     * Lets index-based callers reach the same single-case dispatcher.
     */
    public Object uJ(int methodIndex, Object... args) {
        return dispatchCall(methodIndex, args);
    }
}
