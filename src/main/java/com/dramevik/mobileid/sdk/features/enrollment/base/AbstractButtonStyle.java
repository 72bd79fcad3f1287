/*
 * Supplies a shared button style for enrollment screens: a fixed CENTER_INSIDE scale type, a
 * footer text, and a button setup that hides the second and third buttons and swaps the first
 * button's background. The public methods pack their arguments into an array and pass a fixed code
 * to dispatch, which picks a branch from that code's remainder. Subclasses can override dispatch
 * and handle to add their own branches.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;
import registration.ScaledImageStyle;
import app.loader.RandomSource3;

@StabilityInferred(parameters = 0)
public abstract class AbstractButtonStyle implements ScaledImageStyle {
    @Override
    @NotNull
    public java.lang.String getFooter() {
        Object[] args = new Object[] {};
        return (java.lang.String)dispatch(462628, args);
    }

    @Override
    @NotNull
    public final android.widget.ImageView.ScaleType getScaleType() {
        Object[] args = new Object[] {};
        return (android.widget.ImageView.ScaleType)dispatch(292871, args);
    }

    @Override
    public void setButtons(@NotNull android.widget.Button primaryButton, @NotNull android.widget.Button secondaryButton, @NotNull android.widget.Button tertiaryButton, boolean loading) {
        Object[] args = new Object[] {primaryButton, secondaryButton, tertiaryButton, loading};
        dispatch(554378, args);
    }

    public java.lang.Object dispatch(int index, java.lang.Object... args) {
        // The divisor mixes a constant with RandomSource3.nextInt3(), so the branch taken depends
        // on that call as well as on the code passed in; an unmatched remainder returns null.
        switch (index % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 3052:
                return this.scaleType;
            case 2787:
                android.widget.Button primaryButton = (android.widget.Button) args[0];
                android.widget.Button secondaryButton = (android.widget.Button) args[1];
                android.widget.Button tertiaryButton = (android.widget.Button) args[2];
                boolean loading = (boolean) args[3];
                // The first button is disabled only when loading is false; when it is true, the
                // button's enabled state is left as it was.
                if (!loading)
                    primaryButton.setEnabled(false);

                primaryButton.setBackgroundResource(R.drawable.transition_background_button_primary);
                secondaryButton.setVisibility(View.GONE);
                tertiaryButton.setVisibility(View.GONE);
                return null;
            case 4527:
                return "";
        }
        return null;
    }

    
    public Object handle(int index, Object... args) {
        return dispatch(index, args);
    }

    @NotNull
    public final android.widget.ImageView.ScaleType scaleType = android.widget.ImageView.ScaleType.CENTER_INSIDE;
}
