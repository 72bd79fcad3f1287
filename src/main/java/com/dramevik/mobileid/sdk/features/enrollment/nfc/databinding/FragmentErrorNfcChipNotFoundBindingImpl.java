/*
 * Concrete binding for fragment_error_nfc_chip_not_found with no variables and no observed fields,
 * so its binding pass only clears the dirty flags. Each overridden method forwards a fixed key to
 * dispatchImpl. dispatchImpl reduces the key modulo a value derived from RandomSource3.nextInt3().
 * Remainders it does not handle go to the parent's uJ, which returns null.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.loader.RandomSource3;

public class FragmentErrorNfcChipNotFoundBindingImpl extends FragmentErrorNfcChipNotFoundBinding {


    /**
     * -1 after construction, 0x1 after invalidateAll, 0 after a binding pass.
     */
    public long mDirtyFlags;


    public FragmentErrorNfcChipNotFoundBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // One slot, for the root ComposeView; no id map is passed because the root needs none.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    public FragmentErrorNfcChipNotFoundBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Local field count 0: nothing in this layout is observed.
        super(component, view, 0, (ComposeView) bindings[0]);
        this.mDirtyFlags = -1L;
        // Clears the binding tag that mapBindings relied on.
        this.composeView.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 0x1 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Routes each binding operation to its handler by the key reduced with the shared dispatch modulus.
     */
    private Object dispatchImpl(int id, Object... args) {
        int key = id % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (key) {
            case 3:
                synchronized (this) {
                        // No view depends on data, so the pass only marks the binding clean.
                        this.mDirtyFlags = 0;
                }
                return null;
            case 9:
                synchronized (this) {
                    // Check if we have dirty bits
                    return this.mDirtyFlags != 0;
                }
            case 11:
                synchronized (this) {
                    // We have to set the current value for every bindable column
                    this.mDirtyFlags = 0x1L;
                }
                // Schedules a pass, which will just clear the flag.
                requestRebind();
                return null;
            case 12:
                int localFieldId = (int) args[0];
                Object localFieldObj = args[1];
                int fieldId = (int) args[2];
                // The arguments are unpacked but unused; no field change ever triggers a rebind.
                return false;
            case 16:
                int variableId = (int) args[0];
                Object value = args[1];
                // Reports every variable as accepted even though nothing is stored.
                return true;
            default:
                // The parent's uJ returns null here, so a caller that unboxes the result would
                // throw NullPointerException.
                return super.uJ(key, args);
        }
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        return (Boolean) dispatchImpl(224388, localFieldId, localFieldObj, fieldId);
    }


    @Override
    public void executeBindings() {
        dispatchImpl(785319);
    }


    @Override
    public void invalidateAll() {
        dispatchImpl(130897);
    }


    @Override
    public boolean hasPendingBindings() {
        // True until a binding pass clears the flags.
        return (Boolean) dispatchImpl(158942);
    }


    @Override
    public boolean setVariable(int localFieldId, @Nullable Object localFieldObj) {
        // Reaches the branch that accepts any variable id.
        return (Boolean) dispatchImpl(579654, localFieldId, localFieldObj);
    }


    @Override
    public Object uJ(int id, Object... args) {
        return dispatchImpl(id, args);
    }
}
