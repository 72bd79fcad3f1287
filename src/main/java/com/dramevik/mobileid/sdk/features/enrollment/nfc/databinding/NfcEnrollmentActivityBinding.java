/*
 * Abstract binding for the activity_nfc_enrollment layout: it exposes the FragmentContainerView
 * that hosts navigation and a bindable NfcEnrollmentViewModel. Static inflate and bind methods
 * pass fixed keys to dispatchStatic, and getViewModel passes one to dispatchInstance. Both reduce
 * the key modulo a value computed from a constant XORed with RandomSource3.nextInt3() and switch
 * on the remainder. Any unmatched remainder returns null. NfcEnrollmentActivityBindingImpl
 * implements setViewModel and sends its unhandled keys to uJ here.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.sdk.features.enrollment.nfc.R;

import app.loader.RandomSource3;
import app.nfc.navigation.NfcEnrollmentViewModel;

public abstract class NfcEnrollmentActivityBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView navHostFragment;
    
    @Bindable
    public NfcEnrollmentViewModel viewModel;

    public NfcEnrollmentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FragmentContainerView navHostFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        // _localFieldCount is the number of observed fields the base class tracks; the subclass
        // passes 0.
        this.navHostFragment = navHostFragment;
    }

    public abstract void setViewModel(@Nullable NfcEnrollmentViewModel viewModel);

    @Nullable
    public NfcEnrollmentViewModel getViewModel() {
        // Yields viewModel only when 532917 reduces to case 24; otherwise null.
        return (NfcEnrollmentViewModel) dispatchInstance(532917);
    }

    @NonNull
    public static NfcEnrollmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes to the parentless inflation branch.
        return (NfcEnrollmentActivityBinding) dispatchStatic(383339, inflater);
    }

    // Picks the static operation from the key reduced by the shared dispatch modulus.
    public static Object dispatchStatic(int i, Object... objArr) {
        // The divisor is rebuilt from RandomSource3.nextInt3() on each call.
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 29:
                View view = (View) objArr[0];
                // This binds to a view that is already inflated, using the default component from
                // DataBindingUtil.getDefaultComponent().
                return (NfcEnrollmentActivityBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_nfc_enrollment);
            case 30: {
                LayoutInflater inflater = (LayoutInflater) objArr[0];
                // Null parent and attach false give a detached root.
                return (NfcEnrollmentActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_nfc_enrollment, null, false, DataBindingUtil.getDefaultComponent());
            }
            case 31: {
                LayoutInflater inflater = (LayoutInflater) objArr[0];
                ViewGroup viewGroup = (ViewGroup) objArr[1];
                // Requires a non-null Boolean in objArr[2], which the three-argument inflate
                // boxes.
                boolean attachToParent = (Boolean) objArr[2];
                return (NfcEnrollmentActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_nfc_enrollment, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
            }
            default:
                // Unmatched remainders return null.
                return null;
        }
    }

    @NonNull
    public static NfcEnrollmentActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z is boxed to fit the Object varargs.
        return (NfcEnrollmentActivityBinding) dispatchStatic(65474, layoutInflater, viewGroup, Boolean.valueOf(z));
    }

    public static NfcEnrollmentActivityBinding bind(@NonNull View view) {
        // Routes to the branch that binds an existing view.
        return (NfcEnrollmentActivityBinding) dispatchStatic(112217, view);
    }

    // Picks the instance operation from the key reduced by the shared dispatch modulus.
    private Object dispatchInstance(int i, Object... objArr) {
        int key = i % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (key) {
            case 24:
                // Returns the field directly, so it reflects the latest assignment.
                return viewModel;
            default:
                return null;
        }
    }

    
    
    public Object uJ(int i, Object... objArr) {
        // Fallback for the subclass's dispatcher: unmatched keys are retried among the instance
        // cases.
        return dispatchInstance(i, objArr);
    }
}
