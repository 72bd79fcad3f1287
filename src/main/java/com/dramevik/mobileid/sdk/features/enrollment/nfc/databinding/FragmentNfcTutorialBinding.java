/*
 * Abstract binding for fragment_nfc_tutorial, a layout whose only bound view is a ComposeView. Its
 * static inflate and bind methods pass fixed keys to dispatchStatic. dispatchStatic reduces each
 * key modulo a value computed from RandomSource3.nextInt3() and picks binding, parentless
 * inflation or inflation into a parent. A remainder with no case returns null. No variables exist,
 * so uJ returns null for anything the subclass forwards.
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

public abstract class FragmentNfcTutorialBinding extends ViewDataBinding {

    @NonNull
    public final ComposeView composeView;

    public FragmentNfcTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Slot 0 of the subclass's bindings array, the layout root.
        this.composeView = composeView;
    }

    
    @NonNull
    public static FragmentNfcTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        // Targets the parentless inflation branch.
        return (FragmentNfcTutorialBinding) dispatchStatic(747948, inflater);
    }

    // Picks the static operation from the key reduced by the shared dispatch modulus.
    public static Object dispatchStatic(int i, Object... objArr) {
        // Divisor recomputed per call from RandomSource3.nextInt3().
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 25:
                View view = (View) objArr[0];
                // Attaches to a view already inflated from fragment_nfc_tutorial.
                return (FragmentNfcTutorialBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_nfc_tutorial);
            case 28: {
                LayoutInflater inflater = (LayoutInflater) objArr[0];
                // Inflates detached: null parent, attach false.
                return (FragmentNfcTutorialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nfc_tutorial, null, false, DataBindingUtil.getDefaultComponent());
            }
            case 29: {
                LayoutInflater inflater = (LayoutInflater) objArr[0];
                ViewGroup viewGroup = (ViewGroup) objArr[1];
                // objArr[2] must be a non-null Boolean, which the three-argument inflate supplies.
                boolean attachToParent = (Boolean) objArr[2];
                return (FragmentNfcTutorialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nfc_tutorial, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
            }
            default:
                // Any remainder without a case yields null.
                return null;
        }
    }

    @NonNull
    public static FragmentNfcTutorialBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Boxes z for the varargs array.
        return (FragmentNfcTutorialBinding) dispatchStatic(205707, layoutInflater, viewGroup, Boolean.valueOf(z));
    }

    public static FragmentNfcTutorialBinding bind(@NonNull View view) {
        // Targets the branch that binds an existing view.
        return (FragmentNfcTutorialBinding) dispatchStatic(9374, view);
    }

    
    
    public Object uJ(int i, Object... objArr) {
        // Nothing to look up here; unmatched keys from the subclass all get null.
        return null;
    }
}
