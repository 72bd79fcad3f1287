/*
 * Abstract data-binding class for one requirements_item row. It exposes title and subtitle
 * TextViews, three status icons that are also TextViews, and one Requirement variable. The static
 * bind and inflate methods go through dispatchFactory, which selects a ViewDataBinding call from
 * the remainder of the selector modulo (0xebdd660 ^ DispatchKey.value()). An unmatched remainder
 * returns null. getRequirements and uJ use dispatchGetter, which returns the requirements field
 * for one remainder and delegates every other remainder to the superclass uJ. setRequirements is
 * left to subclasses.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.O_2;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.requirements.Requirement;

import guard.DispatchKey;

public abstract class RequirementsItemBinding extends O_2 {
    /**
     * The only bindable variable. It is null until a setter assigns it, and read back through
     * dispatchGetter.
     */
    public @Bindable Requirement requirements;
    public @androidx.annotation.NonNull final TextView titleText;
    public @androidx.annotation.NonNull final TextView subtitleText;
    /**
     * The completed, finished and one-scanned icons are typed as TextView, not ImageView.
     */
    public @androidx.annotation.NonNull final TextView completedIcon;
    public @androidx.annotation.NonNull final TextView finishedIcon;
    public @androidx.annotation.NonNull final TextView oneScannedIcon;

    /**
     * The five views are stored in the same order as the parameters.
     */
    public RequirementsItemBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText, TextView completedIcon, TextView finishedIcon, TextView oneScannedIcon) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText; this.subtitleText = subtitleText; this.completedIcon = completedIcon; this.finishedIcon = finishedIcon; this.oneScannedIcon = oneScannedIcon;
    }

    public static RequirementsItemBinding bind(@androidx.annotation.NonNull View view) {
        // bind and both inflate methods return whatever dispatchFactory yields, including null on
        // an unmatched remainder.
        return (RequirementsItemBinding) dispatchFactory(177660, view);
    }

    public static @androidx.annotation.NonNull RequirementsItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return (RequirementsItemBinding) dispatchFactory(794695, inflater);
    }

    public static @androidx.annotation.NonNull RequirementsItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return (RequirementsItemBinding) dispatchFactory(224407, inflater, root, attachToRoot);
    }

    public static Object dispatchFactory(int binding_param, Object... args) {
        // Each case wraps the same layout id. The cases differ only in whether an existing view is
        // bound or a new one is inflated, and with which parent.
        switch (binding_param % (0xebdd660 ^ DispatchKey.value())) {
            default:
                return null;
            case 29: {
                View root = (View) args[0];
                return (RequirementsItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.requirements_item);
            }
            case 30: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                // Passes a null parent and attachToRoot false, so the caller gets a detached root.
                return (RequirementsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.requirements_item, (ViewGroup) null, false, DataBindingUtil.getDefaultComponent());
            }
            case 31: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup root = (ViewGroup) args[1];
                // The unboxing cast fails with NullPointerException on a null argument.
                boolean attachToRoot = (boolean) args[2];
                return (RequirementsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.requirements_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
            }
        }
    }

    private Object dispatchGetter(int binding_param, Object... args) {
        // Reduces with the same expression as dispatchFactory, so both switches depend on the same
        // DispatchKey value.
        int reduced = binding_param % (0xebdd660 ^ DispatchKey.value());
        switch (reduced) {
            case 24:
                return requirements;
            default:
                return super.uJ(reduced, args);
        }
    }

    public @androidx.annotation.Nullable Requirement getRequirements() {
        // Returns null while no requirement has been set.
        return (Requirement) dispatchGetter(514219);
    }

    public abstract void setRequirements(@androidx.annotation.Nullable Requirement requirements);

    @Override
    public Object uJ(int binding_param, Object... args) {
        return dispatchGetter(binding_param, args);
    }
}
