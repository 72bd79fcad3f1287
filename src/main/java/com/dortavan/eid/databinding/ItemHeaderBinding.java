package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.loader.RandomSource3;
import com.dortavan.eid.R;

/**
 * View binding for a header with a title and a subtitle. There are no observable variables, so
 * nothing is rebound after construction.
 */
public final class ItemHeaderBinding implements androidx.viewbinding.ViewBinding
{
    @androidx.annotation.NonNull
    public final LinearLayout rootView;
    @androidx.annotation.NonNull
    public final TextView titleView;
    @androidx.annotation.NonNull
    public final TextView subtitleView;

    private Object dispatch(int selector, Object... args) {
        // Unmatched selectors return null rather than throwing.
        switch (selector % (0xebdd660 ^ RandomSource3.nextInt3())) {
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
        return (View) this.dispatch(379275);
    }

    public Object uJ(int selector, Object... args) {
        return dispatch(selector, args);
    }

    public ItemHeaderBinding(@androidx.annotation.NonNull final LinearLayout rootView, @androidx.annotation.NonNull final TextView titleView, @androidx.annotation.NonNull final TextView subtitleView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2: {
                return ItemHeaderBinding.inflateWithParent((LayoutInflater) args[0], null, false);
            }
            case 3: {
                final LayoutInflater inflater = (LayoutInflater) args[0];
                final ViewGroup parent = (ViewGroup) args[1];
                final boolean attachToParent = (Boolean) args[2];
                // Inflates without attaching, so the view can be attached once below only when
                // requested. Passing the parent still lets the inflater use its layout params.
                final View inflate = inflater.inflate(R.layout.item_header, parent, false);
                if (attachToParent) {
                    parent.addView(inflate);
                }
                // id tracks the view currently being looked up, so the exception names the first
                // child that is missing.
                int id = 2131296932;
                final TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296932);
                if (titleView != null) {
                    id = 2131297830;
                    final TextView subtitleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297830);
                    if (subtitleView != null) {
                        return new ItemHeaderBinding((LinearLayout) inflate, titleView, subtitleView);
                    }
                }
                // Thrown when either required child is absent from the inflated layout.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
            }
            default: {
                return null;
            }
        }
    }

    @androidx.annotation.NonNull
    public static ItemHeaderBinding inflate(@androidx.annotation.NonNull final LayoutInflater layoutInflater) {
        return (ItemHeaderBinding) dispatchStatic(299170, layoutInflater);
    }

    @androidx.annotation.NonNull
    public static ItemHeaderBinding inflateWithParent(@androidx.annotation.NonNull final LayoutInflater layoutInflater, @androidx.annotation.Nullable final ViewGroup viewGroup, final boolean b) {
        return (ItemHeaderBinding) dispatchStatic(102842, layoutInflater, viewGroup, b);
    }
}
