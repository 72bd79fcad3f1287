/*
 * Holds the views of an info screen under a ConstraintLayout root: a title, subtitle, description,
 * footer, icon and two button rows. The constructor only stores the views. getRoot sends a fixed
 * code to dispatch, which reduces it modulo a key from DispatchKey. A result of 5315 returns
 * rootView, and every other result returns null.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dramevik.mobileid.view.InfoButtonsView;
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions.InfoHorizontalButtonsView;

import guard.DispatchKey;
import androidx.viewbinding.ViewBinding;

public final class InfoScreenBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;
    @androidx.annotation.NonNull
    public final InfoButtonsView infoButtons;
    @androidx.annotation.NonNull
    public final TextView title;
    @androidx.annotation.NonNull
    public final InfoHorizontalButtonsView horizontalButtons;
    @androidx.annotation.NonNull
    public final ImageView icon;
    @androidx.annotation.NonNull
    public final TextView subtitle;
    @androidx.annotation.NonNull
    public final TextView description;
    @androidx.annotation.NonNull
    public final TextView footer;

    /**
     * All eight views are required, and the constructor stores them without null checks.
     */
    public InfoScreenBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull InfoButtonsView infoButtons, @androidx.annotation.NonNull TextView title,
            @androidx.annotation.NonNull InfoHorizontalButtonsView horizontalButtons, @androidx.annotation.NonNull ImageView icon, @androidx.annotation.NonNull TextView subtitle, @androidx.annotation.NonNull TextView description,
            @androidx.annotation.NonNull TextView footer) {
        this.rootView = rootView;
        this.infoButtons = infoButtons;
        this.title = title;
        this.horizontalButtons = horizontalButtons;
        this.icon = icon;
        this.subtitle = subtitle;
        this.description = description;
        this.footer = footer;
    }

    // Routes each call by its code taken modulo a runtime key.
    private Object dispatch(int code, Object... args) {
        // The divisor is 0xebdd660 XORed with DispatchKey.value(), so the branch taken is known
        // only at runtime.
        switch (code % (0xebdd660 ^ DispatchKey.value())) {
            case 5315:
                return rootView;
            default:
                return null;
        }
    }

    @Override
    @androidx.annotation.NonNull
    public final View getRoot() {
        return (View) dispatch(809329);
    }

    
    /**
     * Lets other code reach dispatch with any code.
     */
    public Object uJ(int code, Object... args) {
        return dispatch(code, args);
    }
}
