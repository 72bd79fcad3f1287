/*
 * Abstract data binding for the wallet_item_expiry_default layout that holds one bindable list
 * item; concrete subclasses supply setItem. Static bind and inflate calls go through
 * dispatchStatic, which binds an existing view or inflates the layout with the default binding
 * component, and getItem reads the item through the instance dispatch switch.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.credentials.details.ListItem;
import app.loader.RandomSource3;
import com.dortavan.eid.R;

public abstract class BaseItemBinding extends androidx.databinding.O_2 {
    /**
     * Written by subclasses when their setter runs and read back by getItem.
     */
    @androidx.databinding.Bindable
    public ListItem.StateItem item;

    public BaseItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static BaseItemBinding bind(@androidx.annotation.NonNull View view) {
        return (BaseItemBinding) dispatchStatic(140264, view);
    }

    @androidx.annotation.NonNull
    public static BaseItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return (BaseItemBinding) dispatchStatic(701205, inflater);
    }

    @androidx.annotation.NonNull
    public static BaseItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return (BaseItemBinding) dispatchStatic(411387, inflater, root, attachToRoot);
    }

    @androidx.annotation.Nullable
    public ListItem.StateItem getItem() {
        return (ListItem.StateItem) dispatch(654454);
    }

    public abstract void setItem(@androidx.annotation.Nullable ListItem.StateItem item);

    /**
     * Each case casts args to the types its public wrapper passed; an opcode that matches no case
     * yields null, which the wrappers return as the binding.
     */
    public static Object dispatchStatic(int opcode, Object... args) {
        BaseItemBinding binding;
        // reduce the encoded opcode to its case number
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt())) {
            case 29: {
                View view = (View) args[0];
                binding = (BaseItemBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.wallet_item_expiry_default);
                break;
            }
            case 30:
                binding = (BaseItemBinding) androidx.databinding.ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.wallet_item_expiry_default, null, false,
                        androidx.databinding.DataBindingUtil.getDefaultComponent());
                break;
            case 31:
                // Passes the caller's parent and attachToRoot through, unlike the one-argument
                // inflate, which uses no parent and does not attach.
                binding = (BaseItemBinding) androidx.databinding.ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.wallet_item_expiry_default, (ViewGroup) args[1],
                        (Boolean) args[2], androidx.databinding.DataBindingUtil.getDefaultComponent());
                break;
            default:
                return null;
        }
        return binding;
    }

    private Object dispatch(int opcode, Object... args) {
        // reduce the encoded opcode to its case number
        int op = opcode % (0xebdd660 ^ RandomSource3.nextInt());
        switch (op) {
            case 24:
                return this.item;
            default:
                // Opcodes with no case here go to the superclass uJ.
                return super.uJ(op, args);
        }
    }

    @Override
    public Object uJ(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
