/*
 * Abstract data-binding base for the activity_info_error_sdk layout. It holds final references to
 * seven child views so callers can reach them directly. The constructor receives those views
 * already resolved and passes the binding component, root and local-field count on to
 * ViewDataBinding. The static bind and inflate helpers pass a fixed id to dispatchBinding, whose
 * branches either bind an existing view or inflate the layout through ViewDataBinding with the
 * default DataBindingComponent. The branch is chosen by the remainder of the id divided by a value
 * derived from RandomSource3.nextInt3(), and an unmatched remainder yields null.
 */
package com.dramevik.mobileid.sdk.features.enrollment.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.sdk.features.enrollment.commonui.R;
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions.DynamicInfoButtonsView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.loader.RandomSource3;

public abstract class ActivityInfoErrorBinding extends ViewDataBinding {

    @NonNull
    public final DynamicInfoButtonsView dynamicButtons;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView topBarText;

    /**
     * Each view argument must already be cast to its widget type; the subclass supplies them from
     * the array that mapBindings produces.
     */
    public ActivityInfoErrorBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            DynamicInfoButtonsView dynamicButtons,
            FrameLayout frame,
            Guideline guideline,
            TextView headerText,
            ImageView imageView,
            TextView messageText,
            TextView topBarText) {
        // localFieldCount sets how many observable local fields the base class tracks.
        super(bindingComponent, root, localFieldCount);
        this.dynamicButtons = dynamicButtons;
        this.frame = frame;
        this.guideline = guideline;
        this.headerText = headerText;
        this.imageView = imageView;
        this.messageText = messageText;
        this.topBarText = topBarText;
    }

    public static ActivityInfoErrorBinding bind(@NonNull View view) {
        return (ActivityInfoErrorBinding)
                dispatchBinding(757294, view);
    }

    @NonNull
    public static ActivityInfoErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return (ActivityInfoErrorBinding) dispatchBinding(28, inflater);
    }

    @NonNull
    public static ActivityInfoErrorBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The id is the XOR of two int literals, which Java folds into one constant when it
        // compiles.
        return (ActivityInfoErrorBinding)
                dispatchBinding(19084 ^ 102482,inflater, root, attachToRoot);
    }



    public static Object dispatchBinding(int n, Object... args) {

        switch (n % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 25:
                View view = (View) args[0];
                // This is whatever component DataBindingUtil.setDefaultComponent registered, and
                // it may be null.
                DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
                // Binds a view that was inflated elsewhere to this layout's binding; the view must
                // carry the layout's root tag.
                return (ActivityInfoErrorBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_info_error_sdk);


            case 28:
                LayoutInflater inflater = (LayoutInflater) args[0];
                bindingComponent = DataBindingUtil.getDefaultComponent();
                // Inflates with no parent and without attaching, so the caller must add the
                // returned root view to a container itself.
                return (ActivityInfoErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_info_error_sdk,
                        null, false, bindingComponent);

            case 29:
                inflater = (LayoutInflater) args[0];
                ViewGroup root = (ViewGroup) args[1];
                boolean attachToRoot = (boolean) args[2];

                bindingComponent = DataBindingUtil.getDefaultComponent();
                // When attachToRoot is true, the inflated layout is added to root, as with
                // LayoutInflater.inflate.
                return (ActivityInfoErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_info_error_sdk,
                        root, attachToRoot, bindingComponent);
        }

        return null;
    }



    
    /**
     * This base level has no branches and returns null for every id; the subclass's dispatch falls
     * back to it for ids it does not match.
     */
    public Object uJ(int id, Object... args) {
        return null;
    }
}
