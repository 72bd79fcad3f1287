package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions.InfoButtonsView;
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions.InfoHorizontalButtonsView;

import guard.DispatchKey;
import androidx.viewbinding.ViewBinding;

public final class InfoScreenBinding implements ViewBinding {
    @annotation.NonNull
    public final ConstraintLayout rootView;
    @annotation.NonNull
    public final TextView title;
    @annotation.NonNull
    public final InfoHorizontalButtonsView horizontalButtons;
    @annotation.NonNull
    public final ImageView icon;
    @annotation.NonNull
    public final TextView subtitle;
    @annotation.NonNull
    public final TextView description;
    @annotation.NonNull
    public final TextView footer;

    public InfoScreenBinding(@annotation.NonNull ConstraintLayout rootView, @annotation.NonNull InfoButtonsView infoButtons, @annotation.NonNull TextView title,
            @annotation.NonNull InfoHorizontalButtonsView horizontalButtons, @annotation.NonNull ImageView icon, @annotation.NonNull TextView subtitle, @annotation.NonNull TextView description,
            @annotation.NonNull TextView footer) {
        this.rootView = rootView;
        this.title = title;
        this.horizontalButtons = horizontalButtons;
        this.icon = icon;
        this.subtitle = subtitle;
        this.description = description;
        this.footer = footer;
    }

    // Routes each call by its code taken modulo a runtime key.
    private Object dispatch(int code, Object... args) {
        switch (code % (0xebdd660 ^ DispatchKey.value())) {
            case 5315:
                return rootView;
            default:
                return null;
        }
    }

    @Override
    @annotation.NonNull
    public final View getRoot() {
        return (View) dispatch(809329);
    }

    @Override
    public Object uJ(int code, Object... args) {
        return dispatch(code, args);
    }
}
