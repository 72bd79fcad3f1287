/*
 * Holds the views of an info-buttons layout and builds the holder in one of two ways: by inflating
 * the layout, or by looking up two required children of an existing view. The root FrameLayout
 * also serves as the content frame. The static builders and the root getter both switch on the
 * remainder of a fixed id over a runtime value.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dramevik.mobileid.view.InfoButtonsView;
import com.dramevik.mobileid.view.InfoHorizontalButtonsView;

import androidx.annotation.NonNull;
import app.loader.RandomSource;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dortavan.eid.R;

public final class InfoButtonsBinding implements ViewBinding {

    @NonNull
    public final InfoButtonsView infoButtons;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final InfoHorizontalButtonsView buttons;
    @NonNull
    public final FrameLayout rootView;

    /**
     * When the holder is built through the bind branch, rootView and contentFrame receive the same
     * object.
     */
    public InfoButtonsBinding(@NonNull FrameLayout rootView, @NonNull InfoButtonsView infoButtonsView,
            @NonNull FrameLayout frameLayout, @NonNull InfoHorizontalButtonsView horizontalButtonsView) {
        this.rootView = rootView;
        this.infoButtons = infoButtonsView;
        this.contentFrame = frameLayout;
        this.buttons = horizontalButtonsView;
    }

    @NonNull
    public static InfoButtonsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (InfoButtonsBinding) bindOrInflateInternal(74795, layoutInflater);
    }

    @NonNull
    public static InfoButtonsBinding bind(@NonNull View view) {
        return (InfoButtonsBinding) bindOrInflateInternal(196331, view);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Casts whatever getRootInternal returns, and any remainder other than 5315 gives null.
        return (View) getRootInternal(510161);
    }

    // Binds or inflates by key; the key is reduced modulo a runtime value.
    public static Object bindOrInflateInternal(int id, Object... args) {
        InfoButtonsBinding result;
        switch (id % (0xebdd660 ^ RandomSource.nextInt())) {
            case 2:
                {
                    // missingId always names the lookup in progress, so the exception below
                    // reports the first child that was not found.
                    View view = (View) args[0];
                    int missingId = 2131296514;
                    // findChildViewById searches only the direct children of the view and returns
                    // null when no child has the id.
                    InfoButtonsView infoButtonsView = (InfoButtonsView) ViewBindings.findChildViewById(view, 2131296514);
                    if (infoButtonsView != null) {
                        // The view itself is cast to FrameLayout, so binding a view of another
                        // type throws ClassCastException.
                        FrameLayout frameLayout = (FrameLayout) view;
                        missingId = 2131296843;
                        InfoHorizontalButtonsView horizontalButtonsView = (InfoHorizontalButtonsView) ViewBindings.findChildViewById(view, 2131296843);
                        if (horizontalButtonsView != null) {
                            result = new InfoButtonsBinding(frameLayout, infoButtonsView, frameLayout, horizontalButtonsView);
                            break;
                        }
                    }
                    // A failure in either lookup reaches this point, and the failing id is turned
                    // into its resource name for the message.
                    String resourceName = view.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            case 3:
                {
                    // Inflates with no parent and without attaching, then hands the new view to
                    // bind, so both entry points share the same child checks.
                    View view = ((LayoutInflater) args[0]).inflate(R.layout.info_buttons, null, false);
                    if (0 != 0) {
                        ((ViewGroup) null).addView(view);
                    }
                    result = bind(view);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    private Object getRootInternal(int id, Object... args) {
        switch (id % (0xebdd660 ^ RandomSource.nextInt())) {
            // Only this one remainder yields the root.
            case 5315:
                return rootView;
            default:
                return null;
        }
    }

    /**
     * Forwards to the root getter with the same id.
     */
    public Object invokeInternal(int id, Object... args) {
        return getRootInternal(id, args);
    }
}
