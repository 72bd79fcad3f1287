/*
 * Abstract data binding for the fragment_non_wallet_migration_verify_pin layout that exposes a
 * PinInputView and a bindable VerifyPinViewModel. The static inflate and bind methods and the
 * getter send fixed codes to two switch dispatchers, each reducing the code modulo a mask from
 * RandomSource3.nextInt3() at call time. Inflating without a parent passes a null root and false
 * for attach; inflating with a parent reads root and the attach flag from the argument array.
 * Unmatched static codes return null, and unmatched getter codes go to super.uJ.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dramevik.mobileid.ui.dalviria.legacy.PinInputView;
import dalviria.updatepin.VerifyPinViewModel;

import app.loader.RandomSource3;
import com.dortavan.eid.R;

public abstract class PinInputBinding extends androidx.databinding.O_2 {
    public PinInputBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, com.dramevik.mobileid.ui.dalviria.legacy.PinInputView pinInput) {
    super(_bindingComponent, _root, _localFieldCount);
    // pinInput is stored as given, so whether it is null depends on the caller.
    this.pinInput = pinInput;
}
    @androidx.annotation.NonNull
    public final PinInputView pinInput;

    /**
     * Written by subclasses through setPinState and read back by getPinState through
     * dispatchGetter.
     */
    @androidx.databinding.Bindable
    public VerifyPinViewModel pinState;

    @androidx.annotation.NonNull
    public static PinInputBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return (PinInputBinding) dispatchStatic(645111, inflater);
    }

    @androidx.annotation.NonNull
    public static PinInputBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return (PinInputBinding) dispatchStatic(336595, inflater, root, attachToRoot);
    }

    @androidx.annotation.Nullable
    public VerifyPinViewModel getPinState() {
    return (VerifyPinViewModel) dispatchGetter(392682);
    }

    public abstract void setPinState(@androidx.annotation.Nullable VerifyPinViewModel viewModel);

    public static PinInputBinding bind(@androidx.annotation.NonNull View view){
        return (PinInputBinding) dispatchStatic(28076, view);
    }
    // Routes an encoded operation number to the matching bind or inflate variant.
    public static Object dispatchStatic(int op, Object... va) {
        int mask = 0X00EBDD660 ^ RandomSource3.nextInt3();
        op = op % mask;
        switch (op) {
            case 0x1E :

                // The do-while(false) runs once and returns inside, so this case never falls
                // through to 0x1F.
                do {
                    PinInputBinding onCb = null;
                    onCb = (PinInputBinding) androidx.databinding.O_2.I0((LayoutInflater) va [0], R.layout.fragment_non_wallet_migration_verify_pin, null, false,
                            androidx.databinding.DataBindingUtil.getDefaultComponent());
                    return onCb;
                } while (false);
            case 0x1F:

                do {
                    PinInputBinding onCb = null;
                    // va[1] and va[2] arrive boxed from the public inflate, in root-then-attach
                    // order.
                    onCb = (PinInputBinding) androidx.databinding.O_2.I0((LayoutInflater) va [0], R.layout.fragment_non_wallet_migration_verify_pin, (ViewGroup) va [1],
                            (Boolean) va [2], androidx.databinding.DataBindingUtil.getDefaultComponent());
                    return onCb;
                } while (false);

            case 0x1D:
                return (PinInputBinding) androidx.databinding.O_2.t(androidx.databinding.DataBindingUtil.getDefaultComponent(), (View) va [0], R.layout.fragment_non_wallet_migration_verify_pin);
                default:return null;
        }
}

    private Object dispatchGetter(int op, Object... args){
        int mask = 0X00EBDD660 ^ RandomSource3.nextInt3();
        op = op % mask;
        switch (op) {
            // Only 0x18 reads pinState; other codes go to super.uJ with the original arguments.
            case 0x18 : return pinState;
            default : return super.uJ(op, args);
        }}
        @Override
        public Object uJ(final int opCode, final Object... values) {
    return dispatchGetter(opCode, values);
    }
}
