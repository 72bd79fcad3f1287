/*
 * Abstract binding for fragment_error_nfc_chip_not_found, whose single bound view is a
 * ComposeView. Each static entry point hands a fixed key to dispatchStatic, which reduces it
 * modulo a value built from RandomSource3.nextInt3(). The remainder chooses one of three branches:
 * bind an existing view, inflate with no parent, or inflate into a given parent. Any other
 * remainder returns null. The layout has no variables, so uJ answers null for every key the
 * subclass passes up.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.sdk.features.enrollment.nfc.R;

import app.loader.RandomSource3;

public abstract class FragmentErrorNfcChipNotFoundBinding extends ViewDataBinding {

    @NonNull
    public final ComposeView composeView;

    public FragmentErrorNfcChipNotFoundBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The ComposeView is the layout's root, taken from slot 0 of the subclass's bindings
        // array.
        this.composeView = composeView;
    }

    
    @NonNull
    public static FragmentErrorNfcChipNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes to the branch that inflates without a parent.
        return (FragmentErrorNfcChipNotFoundBinding) dispatchStatic(925579, inflater);
    }

    // Picks the static operation from the key reduced by the shared dispatch modulus.
    public static Object dispatchStatic(int i, Object... objArr) {
        // The divisor is recomputed on each call from RandomSource3.nextInt3().
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 25:
                View view = (View) objArr[0];
                // Wraps a view already inflated from this layout, using the default component.
                return (FragmentErrorNfcChipNotFoundBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_error_nfc_chip_not_found);
            case 28: {
                LayoutInflater inflater = (LayoutInflater) objArr[0];
                // Null parent with attach false: the root is created but not added to any
                // hierarchy.
                return (FragmentErrorNfcChipNotFoundBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_error_nfc_chip_not_found, null, false, DataBindingUtil.getDefaultComponent());
            }
            case 29: {
                LayoutInflater inflater = (LayoutInflater) objArr[0];
                ViewGroup viewGroup = (ViewGroup) objArr[1];
                // Requires a non-null Boolean in objArr[2]; the three-argument inflate always
                // boxes one.
                boolean attachToParent = (Boolean) objArr[2];
                return (FragmentErrorNfcChipNotFoundBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_error_nfc_chip_not_found, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
            }
            default:
                // Unmatched remainders give null, which the callers cast and return.
                return null;
        }
    }

    @NonNull
    public static FragmentErrorNfcChipNotFoundBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z is boxed so it can travel in the Object varargs.
        return (FragmentErrorNfcChipNotFoundBinding) dispatchStatic(654459, layoutInflater, viewGroup, Boolean.valueOf(z));
    }

    public static FragmentErrorNfcChipNotFoundBinding bind(@NonNull View view) {
        // Routes to the branch that binds an existing root view.
        return (FragmentErrorNfcChipNotFoundBinding) dispatchStatic(747945, view);
    }

    
    
    public Object uJ(int i, Object... objArr) {
        // This layout has no variables, so any key the subclass passes up gets null.
        return null;
    }
}
