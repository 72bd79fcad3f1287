/*
 * Abstract data-binding class for the dialog_fragment_real_id_ineligible_for_ssn layout. It
 * exposes a button, a title TextView and a message TextView, plus one
 * RealIDIneligibleForSSNViewModel variable. The static bind and inflate methods reach the layout
 * through dispatchFactory, which switches on the remainder of a selector modulo (0xebdd660 ^
 * DispatchKey.value()). When no branch matches, it returns null. getViewModel and uJ share
 * dispatchGetter, which answers one remainder with the view-model field and passes every other
 * remainder to the superclass uJ.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.O_2;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ineligibleforssn.RealIDIneligibleForSSNViewModel;

import guard.DispatchKey;

public abstract class DialogFragmentRealIdIneligibleForSsnBinding extends O_2 {
    /**
     * Starts as null. getViewModel reads it indirectly through dispatchGetter, not directly.
     */
    public @Bindable RealIDIneligibleForSSNViewModel viewModel;
    /**
     * The three view fields are final and are fixed once by the constructor from the views the
     * caller supplies.
     */
    public @androidx.annotation.NonNull final Button button;
    public @androidx.annotation.NonNull final TextView messageText;
    public @androidx.annotation.NonNull final TextView titleText;

    /**
     * localFieldCount goes to the superclass unchanged. The views are stored in the order button,
     * message, title.
     */
    public DialogFragmentRealIdIneligibleForSsnBinding(Object bindingComponent, View root, int localFieldCount, Button button, TextView messageText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.button = button; this.messageText = messageText; this.titleText = titleText;
    }

    public static DialogFragmentRealIdIneligibleForSsnBinding bind(@androidx.annotation.NonNull View view) {
        // The cast succeeds on a null result, so an unmatched selector gives the caller null
        // rather than an exception.
        return (DialogFragmentRealIdIneligibleForSsnBinding) dispatchFactory(738600, view);
    }

    public static @androidx.annotation.NonNull DialogFragmentRealIdIneligibleForSsnBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return (DialogFragmentRealIdIneligibleForSsnBinding) dispatchFactory(9379, inflater);
    }

    public static @androidx.annotation.NonNull DialogFragmentRealIdIneligibleForSsnBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogFragmentRealIdIneligibleForSsnBinding) dispatchFactory(486179, inflater, root, attachToRoot);
    }

    public static Object dispatchFactory(int binding_param, Object... args) {
        // The remainder alone chooses between the bind path and the two inflate paths, so each
        // caller's selector has to reduce to its own branch.
        switch (binding_param % (0xebdd660 ^ DispatchKey.value())) {
            default:
                return null;
            case 29: {
                View root = (View) args[0];
                return (DialogFragmentRealIdIneligibleForSsnBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.dialog_fragment_real_id_ineligible_for_ssn);
            }
            case 30: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                // Inflates with no parent and no attachment, so the returned root has no parent
                // layout params.
                return (DialogFragmentRealIdIneligibleForSsnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_real_id_ineligible_for_ssn, (ViewGroup) null, false, DataBindingUtil.getDefaultComponent());
            }
            case 31: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup root = (ViewGroup) args[1];
                // A null Boolean here would throw NullPointerException on unboxing.
                boolean attachToRoot = (boolean) args[2];
                return (DialogFragmentRealIdIneligibleForSsnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_real_id_ineligible_for_ssn, root, attachToRoot, DataBindingUtil.getDefaultComponent());
            }
        }
    }

    private Object dispatchGetter(int binding_param, Object... args) {
        int reduced = binding_param % (0xebdd660 ^ DispatchKey.value());
        switch (reduced) {
            case 24:
                return viewModel;
            default:
                // The superclass receives the reduced value, not the caller's original selector.
                return super.uJ(reduced, args);
        }
    }

    public @androidx.annotation.Nullable RealIDIneligibleForSSNViewModel getViewModel() {
        // The cast is unchecked only at run time, so a different object returned from the
        // superclass path would throw ClassCastException.
        return (RealIDIneligibleForSSNViewModel) dispatchGetter(916226);
    }

    public abstract void setViewModel(@androidx.annotation.Nullable RealIDIneligibleForSSNViewModel viewModel);

    @Override
    public Object uJ(int binding_param, Object... args) {
        return dispatchGetter(binding_param, args);
    }
}
