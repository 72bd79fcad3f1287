/*
 * Abstract data binding for the wallet_item_default layout that holds a DetailItem view model. Its
 * static bind and inflate calls and its getter each pass a fixed code to a switch dispatcher. Each
 * dispatcher reduces the code modulo a mask built by XOR-ing a constant with
 * RandomSource3.nextInt3(), so the case that runs depends on that value at call time. Unmatched
 * getter codes fall through to the superclass uJ; unmatched static codes yield null, which the
 * public methods cast and return.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.credentials.details.ListItem.DetailItem;
import app.loader.RandomSource3;
import com.dortavan.eid.R;

public abstract class CardDataBinding extends androidx.databinding.O_2 {
    public CardDataBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
}
    /**
     * Bindable field that subclasses write from setViewModel; getViewModel reads it back through
     * dispatchGetter rather than directly.
     */
    @androidx.databinding.Bindable
    public DetailItem viewModel;

    @androidx.annotation.NonNull
    public static CardDataBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // The three arguments travel as args[0], args[1] and args[2], and the parent-aware inflate
        // case reads them in that order as inflater, ViewGroup and boxed Boolean.
        return (CardDataBinding) dispatchStatic(860139, inflater, root, attachToRoot);
    }

    @androidx.annotation.NonNull
    public static CardDataBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return (CardDataBinding) dispatchStatic(579668, inflater);
    }

    @androidx.annotation.Nullable
    public DetailItem getViewModel() {
        return  (DetailItem) dispatchGetter(645105) ;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable DetailItem viewModel);

    public static CardDataBinding bind(@androidx.annotation.NonNull View view){
        return (CardDataBinding) dispatchStatic(29, view);
    }
    // Routes an encoded operation number to the matching bind or inflate variant.
    public static Object dispatchStatic(int op, Object... args) {
        // The mask is recomputed on every call, so op is reduced against the current RandomSource3
        // value; a reduced code outside 0x1D to 0x1F returns null.
        int mask = 0X00EBDD660 ^ RandomSource3.nextInt3();
        op = op % mask;
        switch (op) {
            case 0x1D: {
                View view = (View) args [0];
                return (CardDataBinding) androidx.databinding.O_2.t(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.wallet_item_default);
            }
            // Inflates with no parent and unattached; only args[0] is read.
            case 0x1E:
                return (CardDataBinding) androidx.databinding.O_2.I0((LayoutInflater) args [0], R.layout.wallet_item_default, null, false,
                        androidx.databinding.DataBindingUtil.getDefaultComponent());
            case 0x1F:
                return (CardDataBinding) androidx.databinding.O_2.I0((LayoutInflater) args [0], R.layout.wallet_item_default, (ViewGroup) args[1],
                        (Boolean) args[2], androidx.databinding.DataBindingUtil.getDefaultComponent());
            default:
                return null;
        }
    }
    private Object dispatchGetter(int op, Object... args){
        int mask = 0X00EBDD660 ^ RandomSource3.nextInt3();
        op = op % mask;
        switch (op) {
            case 0x18 : return viewModel;
            // Codes other than 0x18 go to the superclass uJ with the same arguments.
            default : return super.uJ(op, args);
        }
    }
        /**
         * Overrides uJ so that any uJ call on this binding first passes through dispatchGetter,
         * which still defers to super.uJ for codes it does not handle.
         */
        @Override
        public Object uJ(final int opCode, final Object... values) {
    return dispatchGetter(opCode, values);
    }
    }
