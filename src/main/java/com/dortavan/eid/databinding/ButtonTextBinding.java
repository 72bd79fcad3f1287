/*
 * Provides an abstract data-binding base for the fragment_non_wallet_migration_finished layout,
 * holding a bindable view model plus a MaterialButton and a MaterialTextView. The static bind and
 * inflate factories and the getModel getter do no work themselves: each passes a fixed call id to
 * a dispatcher. The dispatcher takes that id modulo a key built from RandomSource3.nextInt3() and
 * picks its case from the remainder. Storing the model is left to subclasses through the abstract
 * setViewModel.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.loader.RandomSource3;
import dalviria.finished.DalviRiaFinishedViewModel;
import com.dortavan.eid.R;

public abstract class ButtonTextBinding extends androidx.databinding.O_2 {

    /**
     * Read back through getModel. Nothing in this class assigns it, so it stays null until a
     * subclass's setViewModel stores a value.
     */
    @androidx.databinding.Bindable
    public DalviRiaFinishedViewModel model;
    @androidx.annotation.NonNull
    public final MaterialButton button;
    @androidx.annotation.NonNull
    public final MaterialTextView textView;

    /**
     * The root and localFieldCount go to the superclass unchanged. The two widgets are kept as
     * final fields and are never reassigned afterwards.
     */
    public ButtonTextBinding(Object n, View root, int localFieldCount, MaterialButton button, MaterialTextView textView) {
        super(n, root, localFieldCount);
        this.button = button;
        this.textView = textView;
    }

    public static ButtonTextBinding bind(@androidx.annotation.NonNull View view) {
        // Passes the view as args[0], the slot that the view-based case of dispatchStatic reads.
        return (ButtonTextBinding) dispatchStatic(233754, view);
    }

    @androidx.annotation.NonNull
    public static ButtonTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return (ButtonTextBinding) dispatchStatic(177661, inflater);
    }

    @androidx.annotation.NonNull
    public static ButtonTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Argument order matters: the three-argument case casts args[1] to ViewGroup and args[2]
        // to Boolean, so a null attachToRoot would fail on unboxing.
        return (ButtonTextBinding) dispatchStatic(177662, inflater, root, attachToRoot);
    }

    private Object dispatchGetter(int id, Object... args) {
        // Unmatched ids reach super.uJ as the reduced position, not the original id, so the
        // superclass sees the remainder.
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
        ButtonTextBinding binding;
        // call ids are reduced to a case number by the runtime key
        switch (id % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 29: {
                View view = (View) args[0];
                // Uses the default DataBindingComponent from DataBindingUtil, so no component
                // needs to be supplied by the caller.
                binding = (ButtonTextBinding) androidx.databinding.O_2.t(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_non_wallet_migration_finished);
                break;
            }
            case 30:
                // The parent is null and attachToRoot is false, so the inflated root is not added
                // to any ViewGroup here.
                binding = (ButtonTextBinding) androidx.databinding.O_2.I0((LayoutInflater) args[0], R.layout.fragment_non_wallet_migration_finished, null, false,
                        androidx.databinding.DataBindingUtil.getDefaultComponent());
                break;
            case 31:
                binding = (ButtonTextBinding) androidx.databinding.O_2.I0((LayoutInflater) args[0], R.layout.fragment_non_wallet_migration_finished,
                        (ViewGroup) args[1], (Boolean) args[2], androidx.databinding.DataBindingUtil.getDefaultComponent());
                break;
            default:
                // Any other remainder returns null without building a binding.
                return null;
        }
        return binding;
    }

    @androidx.annotation.Nullable
    public DalviRiaFinishedViewModel getModel() {
        // Returns whatever dispatchGetter yields for this id, which is the model field only if the
        // id reduces to case 24.
        return (DalviRiaFinishedViewModel) this.dispatchGetter(691850);
    }

    public abstract void setViewModel(@androidx.annotation.Nullable DalviRiaFinishedViewModel viewModel);

    @Override
    public Object uJ(int id, Object... args) {
        return this.dispatchGetter(id, args);
    }
}
