/*
 * Concrete CardDataBinding that shows a DetailItem's title and value in two TextViews inside a
 * LinearLayout. Its dirtyFlags use bit 1 for a new view model and bit 2 for a full rebind.
 * setViewModel and the variable setter mark the flags; the rebind case clears them under the lock
 * and writes both labels when either bit was set. Each override forwards a fixed code to one
 * dispatch method that reduces it modulo a mask from RandomSource3.nextInt3().
 */
package com.dortavan.eid.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.credentials.details.ListItem.DetailItem;
import app.loader.RandomSource3;

public class DualLabelBinding extends CardDataBinding {

    public long dirtyFlags;

    public DualLabelBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // There are no included layouts. Of the 3 bound views, slot 0 is the root layout.
        // 0 local fields: the item is not observed, so only setViewModel causes a rebind.
        super(bindingComponent, view, 0);
        // Slots 1 and 2 of the three bound views become primaryLabel and secondaryLabel below.
        Object[] bindings = androidx.databinding.O_2.O0(bindingComponent, view, 3, null, null);
        // -1L marks every bit, so the first rebind fills both labels.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.primaryLabel = (TextView) bindings[1];
        this.primaryLabel.setTag((Object) null);
        this.secondaryLabel = (TextView) bindings[2];
        this.secondaryLabel.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        K0();
    }
        // Routes an encoded operation number to the matching binding step.
        private Object dispatch(int op, Object... args) {
            int mask = 0X00EBDD660 ^ RandomSource3.nextInt3();
            op = op % mask;
            switch (op) {
                // With no observed fields, pending state comes only from dirtyFlags.
                case 9 : synchronized (this) {
                        if (this.dirtyFlags != 0L) {
                            return true;
                        }
                        return false;
                    }
                case 11 : do {
                        synchronized (this) {
                            // Bit 2 alone requests the rebind; the mask 3 in the rebind case
                            // includes it.
                            this.dirtyFlags = (long) 2;
                        }
                        g1();
                    } while (false);
                    break;
                case 0x10 :

                    do {
                        boolean result = false;
                        // args[0] is the variable id and args[1] the item; any id other than 25
                        // returns false.
                        if (25 == (Integer) args[0]) {
                            setViewModel((DetailItem) args[1]);
                            result = true;
                        }
                        return result;
                    } while (false);
                case 03 : do {
                        long dirtyFlags;
                        synchronized (this) {
                            dirtyFlags = this.dirtyFlags;
                            this.dirtyFlags = (long) 0;
                        }
                        String viewModelTitle = null;
                        String viewModelValue = null;
                        DetailItem viewModel = this.viewModel;
                        // true when bit 0 or bit 1 is set
                        boolean cond = (-1L - dirtyFlags | -1L - 3L) != -1L;
                        if (cond) {
                            // A null item leaves both strings null, so both labels are cleared
                            // rather than keeping old text.
                            if (viewModel != null?true:false) {
                                viewModelTitle = viewModel.title;
                                viewModelValue = viewModel.value;
                            }
                        }
                        // The same condition guards the reads and the writes, so both labels
                        // always change together.
                        if (cond) {
                            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryLabel, viewModelTitle);
                            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryLabel, viewModelValue);
                        }
                    } while (false);
                    break;
                case 0x19 : do {
                        this.viewModel = (DetailItem) args[0];
                        synchronized (this) {
                            // sets bit 0
                            this.dirtyFlags = -1L - (-1L - this.dirtyFlags & -1L - 1L);
                        }
                        // After bit 1 is set the case calls j(25) and super.g1(); the labels are
                        // written in a later rebind, not here.
                        j(25);
                        super.g1();
                    } while (false);
                    break;
                // No local fields are observed, so every change callback returns false.
                case 0x0C : return false;
                default : return super.uJ(op, args);
            }
            return null;
        }


        @androidx.annotation.NonNull
        public final TextView primaryLabel;
        @androidx.annotation.NonNull
        public final TextView secondaryLabel;


        @Override
        public void K0() {
            dispatch(65454);
        }

        @Override
        public boolean H0() {
            return (boolean) dispatch(458110);
        }

        @Override
        public void D() {
            dispatch(785319);
        }

        @Override
        public boolean Q0(int localFieldId, Object object, int fieldId) {
            return (boolean) dispatch(93502, localFieldId, object, fieldId);
        }


@Override
public void        setViewModel(@androidx.annotation.Nullable DetailItem viewModel) {
            dispatch(327240, viewModel);}


        @Override
        public boolean        o2(int variableId, @androidx.annotation.Nullable Object variable) {
            return (boolean) dispatch(317882, variableId, variable);}



        @Override
        public Object uJ(final int opCode, final Object... values) {
            return dispatch(opCode, values); }

}
