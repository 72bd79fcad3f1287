/*
 * Provides an abstract data-binding base for the simple_item layout that carries only a bindable
 * ShareIdViewModel and no view fields. The static bind and inflate factories and getModel pass
 * fixed call ids to dispatchers. These reduce each id modulo a key from RandomSource3.nextInt3().
 * Subclasses must implement setViewModel to store the model.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.loader.RandomSource3;
import shareid.informationdialog.ShareIdViewModel;
import com.dortavan.eid.R;

public abstract class SimpleItemBinding extends androidx.databinding.O_2 {

    /**
     * Read back through getModel. This class never assigns it, so it stays null until a subclass's
     * setViewModel sets it.
     */
    @androidx.databinding.Bindable
    public ShareIdViewModel model;

    /**
     * Has no view fields, so the constructor only hands the root and the observed-field count to
     * the superclass.
     */
    public SimpleItemBinding(Object n, View root, int localFieldCount) {
        super(n, root, localFieldCount);
    }

    public static SimpleItemBinding bind(@androidx.annotation.NonNull View view) {
        // The view goes in args[0], the slot that the view-based case casts back to View.
        return (SimpleItemBinding) dispatchStatic(860137, view);
    }

    @androidx.annotation.NonNull
    public static SimpleItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return (SimpleItemBinding) dispatchStatic(37426, inflater);
    }

    @androidx.annotation.NonNull
    public static SimpleItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // The argument order must match the three-argument case, which reads args[1] as ViewGroup
        // and unboxes args[2] as Boolean.
        return (SimpleItemBinding) dispatchStatic(598367, inflater, root, attachToRoot);
    }

    private Object dispatchGetter(int id, Object... args) {
        // A remainder other than 24 goes to super.uJ as the reduced position, not the original id.
        int position = id % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (position) {
            case 24: {
                return this.model;
            }
            default: {
                return super.uJ(position, args);
            }
        }
    }

    public static Object dispatchStatic(int id, Object... args) {
        SimpleItemBinding binding;
        // call ids are reduced to a case number by the runtime key
        switch (id % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 29: {
                View view = (View) args[0];
                binding = (SimpleItemBinding) androidx.databinding.O_2.t(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.simple_item);
                break;
            }
            case 30:
                // Inflates with a null parent and attachToRoot false, so the root is left
                // detached.
                binding = (SimpleItemBinding) androidx.databinding.O_2.I0((LayoutInflater) args[0], R.layout.simple_item, null, false,
                        androidx.databinding.DataBindingUtil.getDefaultComponent());
                break;
            case 31:
                binding = (SimpleItemBinding) androidx.databinding.O_2.I0((LayoutInflater) args[0], R.layout.simple_item,
                        (ViewGroup) args[1], (Boolean) args[2], androidx.databinding.DataBindingUtil.getDefaultComponent());
                break;
            default:
                // Any other remainder yields null instead of a binding.
                return null;
        }
        return binding;
    }

    @androidx.annotation.Nullable
    public ShareIdViewModel getModel() {
        // Returns the model field only when the id reduces to case 24; otherwise the result comes
        // from super.uJ.
        return (ShareIdViewModel) this.dispatchGetter(187004);
    }

    public abstract void setViewModel(@androidx.annotation.Nullable ShareIdViewModel viewModel);

    @Override
    public Object uJ(int id, Object... args) {
        return this.dispatchGetter(id, args);
    }
}
