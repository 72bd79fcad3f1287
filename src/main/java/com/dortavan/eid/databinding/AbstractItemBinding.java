/*
 * Declares the data-binding class for the fragment_non_wallet_migration_in_progress layout,
 * holding a bindable view model whose setter is left to a subclass. The static bind and inflate
 * methods each pass a fixed code and their arguments to dispatchInflate. That method reduces the
 * code by a modulus built from RandomSource3, then either binds an existing view or inflates the
 * layout, with or without a parent. Instance lookups go the same way: getViewModel and uJ both
 * reach dispatchViewModel, which answers one operation with the stored view model and hands every
 * other operation to the base class.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.loader.RandomSource3;
import lg.DalviRiaInProgressViewModel;
import com.dortavan.eid.R;

public abstract class AbstractItemBinding
extends androidx.databinding.O_2 {
    /**
     * Public and bindable; this class never assigns it itself and leaves that to the subclass's
     * setViewModel.
     */
    @androidx.databinding.Bindable
    public DalviRiaInProgressViewModel viewModel;

    public AbstractItemBinding(Object object, View view, int n2) {
        super(object, view, n2);
    }

    public static AbstractItemBinding bind(@androidx.annotation.NonNull View view) {
        return (AbstractItemBinding)AbstractItemBinding.dispatchInflate(224405, view);
    }

    @androidx.annotation.NonNull
    public static AbstractItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return (AbstractItemBinding)AbstractItemBinding.dispatchInflate(794695, layoutInflater);
    }

    @androidx.annotation.NonNull
    public static AbstractItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean bl2) {
        return (AbstractItemBinding)AbstractItemBinding.dispatchInflate(570320, layoutInflater, viewGroup, bl2);
    }

    private Object dispatchViewModel(int n2, Object ... objectArray) {
        // The modulus depends on RandomSource3.nextInt3() as well as n2, so the case a given code
        // reaches is fixed by both values, not by the code alone.
        int operation = n2 % (0xEBDD660 ^ RandomSource3.nextInt3());
        switch (operation) {
            default: {
                return super.uJ(operation, objectArray);
            }
            // Case 24 is empty and falls out of the switch to return the stored view model, which
            // may be null.
            case 24: 
        }
        return this.viewModel;
    }

    // Binds or inflates the layout for the given operation code.
    public static Object dispatchInflate(int n2, Object ... objectArray) {
        AbstractItemBinding itemBinding;
        switch (n2 % (0xEBDD660 ^ RandomSource3.nextInt3())) {
            // Binds an already inflated view, taken from objectArray[0], to the layout through the
            // default component.
            case 29: {
                View view = (View)objectArray[0];
                itemBinding = (AbstractItemBinding)androidx.databinding.O_2.t(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_non_wallet_migration_in_progress);
                break;
            }
            case 30: {
                // Inflates with no parent and without attaching, so objectArray only needs the
                // inflater.
                itemBinding = (AbstractItemBinding)androidx.databinding.O_2.I0((LayoutInflater)objectArray[0], R.layout.fragment_non_wallet_migration_in_progress, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
                break;
            }
            case 31: {
                // objectArray must hold the inflater, the parent (may be null) and the attach flag
                // in that order. A missing element throws ArrayIndexOutOfBoundsException, and a
                // wrong type throws ClassCastException.
                itemBinding = (AbstractItemBinding)androidx.databinding.O_2.I0((LayoutInflater)objectArray[0], R.layout.fragment_non_wallet_migration_in_progress, (ViewGroup)objectArray[1], (Boolean)objectArray[2], androidx.databinding.DataBindingUtil.getDefaultComponent());
                break;
            }
            default: {
                // Codes matching none of the cases give null, which bind and inflate cast and
                // return as is.
                return null;
            }
        }
        return itemBinding;
    }

    @androidx.annotation.Nullable
    public DalviRiaInProgressViewModel getViewModel() {
        // Passes an empty argument array; the value comes back as Object and is cast here.
        return (DalviRiaInProgressViewModel)this.dispatchViewModel(373984, new Object[0]);
    }

    public abstract void setViewModel(@androidx.annotation.Nullable DalviRiaInProgressViewModel viewModel);

    @Override
    public Object uJ(int n2, Object[] objectArray) {
        // Routes every operation code through dispatchViewModel, so the stored view model and the
        // base-class handling are both reached from this one entry.
        return this.dispatchViewModel(n2, objectArray);
    }
}
