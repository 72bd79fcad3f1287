/*
 * Declares the toolbar_list binding, with a RecyclerView, a MaterialToolbar and a bindable
 * PrivacySelectionViewModel whose setter is left abstract. The factories go through
 * dispatchInflate with fixed ids reduced modulo a value from RandomSource3.nextInt3(). getModel
 * and uJ share getModelInternal, which returns model for remainder 24 and otherwise passes the
 * reduced value to the base class.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.loader.RandomSource3;
import privacy.selection.PrivacySelectionViewModel;
import com.dortavan.eid.R;

public abstract class ToolbarListBinding extends androidx.databinding.O_2 {

    /**
     * Nothing in this class assigns it, so it holds null until a setModel implementation or other
     * code sets it.
     */
    @Bindable
    public PrivacySelectionViewModel model;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialToolbar toolbar;

    public ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public static ToolbarListBinding bind(@NonNull View view) {
        return (ToolbarListBinding) dispatchInflate(177660, view);
    }

    @NonNull
    public static ToolbarListBinding inflate(@NonNull LayoutInflater inflater) {
        return (ToolbarListBinding) dispatchInflate(18728, inflater);
    }

    @NonNull
    public static ToolbarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ToolbarListBinding) dispatchInflate(411387, inflater, root, attachToRoot);
    }

    private Object getModelInternal(int flag, Object... args) {
        // Only the reduced value reaches super.uJ, so the base class sees the remainder, not the
        // caller's id.
        int safeFlag = flag % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (safeFlag) {
            case 24:
                return model;
            default:
                return super.uJ(safeFlag, args);
        }
    }

    // Routes the encoded bind/inflate ids to the matching factory call.
    public static Object dispatchInflate(int clight, Object... args) {
        ToolbarListBinding binding;
        // Remainders 29, 30 and 31 bind an existing view, inflate with no parent, or inflate into
        // args[1] with the attach flag from args[2]; any other remainder returns null, which the
        // factories cast and return as is.
        switch (clight % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 29: {
                View view = (View) args[0];
                binding = (ToolbarListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.toolbar_list);
                break;
            }
            case 30:
                binding = (ToolbarListBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.toolbar_list, null, false,
                        DataBindingUtil.getDefaultComponent());
                break;
            case 31:
                binding = (ToolbarListBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.toolbar_list, (ViewGroup) args[1],
                        (Boolean) args[2], DataBindingUtil.getDefaultComponent());
                break;
            default:
                return null;
        }
        return binding;
    }

    @Nullable
    public PrivacySelectionViewModel getModel() {
        return (PrivacySelectionViewModel) getModelInternal(514219);
    }

    public abstract void setModel(@Nullable PrivacySelectionViewModel model);

    @Override
    public Object uJ(int dispatchFlag, Object... args) {
        return getModelInternal(dispatchFlag, args);
    }
}
