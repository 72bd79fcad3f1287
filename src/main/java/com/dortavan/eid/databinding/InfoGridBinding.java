/*
 * Inflates the info_grid layout as a plain view binding and holds its FrameLayout root and six
 * TextViews. The inflate factories route through dispatchInflate, whose id is reduced modulo a
 * value from RandomSource3.nextInt3(). The working case inflates the layout, optionally attaches
 * it, then looks up each child by id and throws if any is missing. getRoot goes through the
 * private dispatch the same way, getting rootView only for remainder 5315 and null otherwise.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.loader.RandomSource3;
import com.dortavan.eid.R;

public final class InfoGridBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView valueOneView;

    @NonNull
    public final TextView valueTwoView;

    @NonNull
    public final TextView valueThreeView;

    @NonNull
    public final TextView valueFourView;

    public InfoGridBinding(@NonNull FrameLayout rootView,
            @NonNull TextView titleView, @NonNull TextView subtitleView,
            @NonNull TextView valueOneView, @NonNull TextView valueTwoView,
            @NonNull TextView valueThreeView, @NonNull TextView valueFourView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueOneView = valueOneView;
        this.valueTwoView = valueTwoView;
        this.valueThreeView = valueThreeView;
        this.valueFourView = valueFourView;
    }

    /**
     * Only remainder 5315 yields the root, and uJ exposes this same lookup for any id.
     */
    private Object dispatch(int dispatchFlag, Object... args) {
        switch (dispatchFlag % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 5315:
                return rootView;
            default:
                return null;
        }
    }

    // Routes the encoded inflate ids to the matching factory call.
    public static Object dispatchInflate(int clight, Object... args) {
        InfoGridBinding binding;
        switch (clight % (0xebdd660 ^ RandomSource3.nextInt3())) {
            // Delegates to the three-argument inflate with no parent and no attachment, which
            // re-enters this method through that overload's id.
            case 2:
                binding = inflate((LayoutInflater) args[0], null, false);
                break;
            case 3: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup parent = (ViewGroup) args[1];
                boolean attachToParent = (Boolean) args[2];
                // Inflating with attachToRoot false keeps root as the layout's own top view, so
                // the child lookups and the FrameLayout cast below work on it; attaching is done
                // separately.
                View root = inflater.inflate(R.layout.info_grid, parent, false);
                // When attachToParent is true, parent must be non-null, since addView is called on
                // it directly.
                if (attachToParent) {
                    parent.addView(root);
                }
                // id is updated before each lookup, so after a failed lookup it holds the id that
                // was not found and the exception below names that view.
                int id = 2131297797;
                TextView titleView = (TextView) ViewBindings.findChildViewById(root, 2131297797);
                if (titleView != null) {
                    id = 2131297798;
                    TextView subtitleView = (TextView) ViewBindings.findChildViewById(root, 2131297798);
                    if (subtitleView != null) {
                        id = 2131297799;
                        TextView valueOneView = (TextView) ViewBindings.findChildViewById(root, 2131297799);
                        if (valueOneView != null) {
                            id = 2131297800;
                            TextView valueTwoView = (TextView) ViewBindings.findChildViewById(root, 2131297800);
                            if (valueTwoView != null) {
                                id = 2131297801;
                                TextView valueThreeView = (TextView) ViewBindings.findChildViewById(root, 2131297801);
                                if (valueThreeView != null) {
                                    id = 2131297802;
                                    TextView valueFourView = (TextView) ViewBindings.findChildViewById(root, 2131297802);
                                    if (valueFourView != null) {
                                        // The break is reached only when all six lookups succeed;
                                        // any null falls out of the nested ifs to the throw.
                                        binding = new InfoGridBinding((FrameLayout) root, titleView, subtitleView,
                                                valueOneView, valueTwoView, valueThreeView, valueFourView);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = root.getResources().getResourceName(id);
                // getResourceName turns the numeric id into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default:
                return null;
        }
        return binding;
    }

    @NonNull
    public static InfoGridBinding inflate(@NonNull LayoutInflater inflater) {
        return (InfoGridBinding) dispatchInflate(804016, inflater);
    }

    @NonNull
    public static InfoGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (InfoGridBinding) dispatchInflate(3, inflater, root, attachToRoot);
    }

    @Override
    @NonNull
    public View getRoot() {
        return (View) dispatch(220342);
    }

    public Object uJ(int dispatchFlag, Object... args) {
        return dispatch(dispatchFlag, args);
    }
}
