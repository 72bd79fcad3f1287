/*
 * Abstract binding for the dialog_smart_nfc layout: it holds the four views the layout exposes and
 * a bindable NfcCaptureViewModel, and offers static inflate and bind entry points. Each public
 * entry point passes a fixed integer key and its arguments to dispatchStatic or dispatchInstance.
 * These reduce the key modulo a value built by XORing a constant with RandomSource3.nextInt3(),
 * then switch on the remainder. Any remainder without a case yields null, which the caller casts
 * and returns. DialogSmartNfcBindingImpl supplies setViewModel and sends keys its own dispatcher
 * does not handle to uJ here.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.sdk.features.enrollment.nfc.R;
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcCaptureViewModel;

import app.loader.RandomSource3;

public abstract class DialogSmartNfcBinding extends ViewDataBinding {

    @NonNull
    public final Button cancelButton;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final ContentLoadingProgressBar progressBar;
    @NonNull
    public final TextView messageText;
    
    /**
     * Written by the subclass's setViewModel and read by its binding pass; getViewModel reaches it
     * only through dispatchInstance.
     */
    @Bindable
    public NfcCaptureViewModel viewModel;

    /**
     * Stores the views the subclass pulled out of its bindings array; _localFieldCount tells
     * ViewDataBinding how many observed fields to track.
     */
    public DialogSmartNfcBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button cancelButton, TextView headerText, ContentLoadingProgressBar progressBar, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.headerText = headerText;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }

    public abstract void setViewModel(@Nullable NfcCaptureViewModel viewModel);

    @Nullable
    public NfcCaptureViewModel getViewModel() {
        // Returns viewModel only when 738595 reduces to case 24 in dispatchInstance; any other
        // remainder gives null.
        return (NfcCaptureViewModel) dispatchInstance(738595);
    }

    @NonNull
    public static DialogSmartNfcBinding inflate(@NonNull LayoutInflater inflater) {
        // Case 30 is the branch that inflates with no parent.
        return (DialogSmartNfcBinding) dispatchStatic(93520, inflater);
    }

    // Picks the static operation from the key reduced by the shared dispatch modulus.
    public static Object dispatchStatic(int i, Object... objArr) {
        // The divisor is rebuilt from RandomSource3.nextInt3() on every call, so the case a key
        // reaches depends on the value returned at that moment.
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 29:
                View view = (View) objArr[0];
                // Binds a view that is already inflated, using dialog_smart_nfc and the default
                // component.
                return (DialogSmartNfcBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_smart_nfc);
            case 30: {
                LayoutInflater inflater = (LayoutInflater) objArr[0];
                // Inflates with a null parent and attach set to false, so the root gets no layout
                // params from a parent.
                return (DialogSmartNfcBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_smart_nfc, null, false, DataBindingUtil.getDefaultComponent());
            }
            case 31: {
                LayoutInflater inflater = (LayoutInflater) objArr[0];
                ViewGroup viewGroup = (ViewGroup) objArr[1];
                // The cast unboxes objArr[2], so it must be a non-null Boolean; the three-argument
                // inflate always passes one via Boolean.valueOf.
                boolean attachToParent = (Boolean) objArr[2];
                return (DialogSmartNfcBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_smart_nfc, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
            }
            default:
                // Any other remainder returns null to the caller.
                return null;
        }
    }

    @NonNull
    public static DialogSmartNfcBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z is boxed so it fits the Object varargs that case 31 unpacks.
        return (DialogSmartNfcBinding) dispatchStatic(691857, layoutInflater, viewGroup, Boolean.valueOf(z));
    }

    public static DialogSmartNfcBinding bind(@NonNull View view) {
        // Routes to the case that binds an existing root view.
        return (DialogSmartNfcBinding) dispatchStatic(140264, view);
    }

    // Picks the instance operation from the key reduced by the shared dispatch modulus.
    private Object dispatchInstance(int i, Object... objArr) {
        int key = i % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (key) {
            case 24:
                // Returns the field itself, so it reflects the latest setViewModel.
                return viewModel;
            default:
                return null;
        }
    }

    
    
    /**
     * Fallback for the subclass's dispatcher: keys it leaves unmatched are tried again against the
     * instance cases here.
     */
    public Object uJ(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }
}
