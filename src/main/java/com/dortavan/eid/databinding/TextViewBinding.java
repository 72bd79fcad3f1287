/*
 * Provides an abstract data-binding base for the view_last_update_date layout, with a bindable
 * DocumentViewModel and a final MaterialTextView. The static bind and inflate factories and
 * getModel forward fixed call ids to dispatchers. These take each id modulo a key from
 * RandomSource3.nextInt3() and choose a case from the remainder. Subclasses supply setViewModel,
 * which is where the model gets stored.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;

import app.loader.RandomSource3;
import renderpage.DocumentViewModel;
import com.dortavan.eid.R;

public abstract class TextViewBinding extends androidx.databinding.O_2 {

    /**
     * Null until a subclass's setViewModel assigns it, and read back through getModel.
     */
    @androidx.databinding.Bindable
    public DocumentViewModel model;
    @androidx.annotation.NonNull
    public final MaterialTextView textView;

    /**
     * Keeps the text view as a final field. The root and localFieldCount go straight to the
     * superclass.
     */
    public TextViewBinding(Object n, View root, int localFieldCount, MaterialTextView textView) {
        super(n, root, localFieldCount);
        this.textView = textView;
    }

    public static TextViewBinding bind(@androidx.annotation.NonNull View view) {
        // Hands the view over as args[0], where the view-based case expects it.
        return (TextViewBinding) dispatchStatic(504875, view);
    }

    @androidx.annotation.NonNull
    public static TextViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return (TextViewBinding) dispatchStatic(140265, inflater);
    }

    @androidx.annotation.NonNull
    public static TextViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // The case reading these casts args[1] to ViewGroup and unboxes args[2], so the order must
        // stay inflater, parent, attach flag.
        return (TextViewBinding) dispatchStatic(140266, inflater, root, attachToRoot);
    }

    public static Object dispatchStatic(int id, Object... args) {
        TextViewBinding binding;
        // call ids are reduced to a case number by the runtime key
        switch (id % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 29: {
                View view = (View) args[0];
                // Uses DataBindingUtil's default component, so callers of bind never pass one.
                binding = (TextViewBinding) androidx.databinding.O_2.t(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.view_last_update_date);
                break;
            }
            case 30:
                binding = (TextViewBinding) androidx.databinding.O_2.I0((LayoutInflater) args[0], R.layout.view_last_update_date, null, false,
                        androidx.databinding.DataBindingUtil.getDefaultComponent());
                break;
            case 31:
                binding = (TextViewBinding) androidx.databinding.O_2.I0((LayoutInflater) args[0], R.layout.view_last_update_date,
                        (ViewGroup) args[1], (Boolean) args[2], androidx.databinding.DataBindingUtil.getDefaultComponent());
                break;
            default:
                // Other remainders produce null instead of a binding.
                return null;
        }
        return binding;
    }

    private Object dispatchGetter(int id, Object... args) {
        // Unmatched ids reach super.uJ as the reduced position rather than the original id.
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

    @androidx.annotation.Nullable
    public DocumentViewModel getModel() {
        // Gives the model only when the id reduces to case 24.
        return (DocumentViewModel) this.dispatchGetter(233749);
    }

    public abstract void setViewModel(@androidx.annotation.Nullable DocumentViewModel viewModel);

    @Override
    public Object uJ(int id, Object... args) {
        return this.dispatchGetter(id, args);
    }
}
