/*
 * Concrete binding for fragment_nfc_tutorial with no variables and no observed fields, so a
 * binding pass only clears the dirty flags. Each overridden method sends a fixed key to
 * dispatchImpl. dispatchImpl reduces the key modulo a value derived from RandomSource3.nextInt3();
 * cases it lacks fall through to the parent's uJ, which returns null.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.loader.RandomSource3;

public class FragmentNfcTutorialBindingImpl extends FragmentNfcTutorialBinding {


    /**
     * -1 when built, 0x1 after invalidateAll, 0 after a pass.
     */
    public long mDirtyFlags;


    public FragmentNfcTutorialBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // One bindings slot for the root ComposeView, with no id map.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    public FragmentNfcTutorialBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Local field count 0, since nothing is observed.
        super(component, view, 0, (ComposeView) bindings[0]);
        this.mDirtyFlags = -1L;
        // Removes the tag used during mapBindings.
        this.composeView.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Flags go to 0x1 and the first pass is scheduled.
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
                        // Nothing to update, so the pass only clears the flags.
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
                // Schedules a pass that will only reset the flags.
                requestRebind();
                return null;
            case 12:
                int localFieldId = (int) args[0];
                Object localFieldObj = args[1];
                int fieldId = (int) args[2];
                // Arguments unpacked but unused; field changes never cause a rebind.
                return false;
            case 16:
                int variableId = (int) args[0];
                Object value = args[1];
                // Claims every variable as handled while storing none.
                return true;
            default:
                // Leads to the parent's uJ, which returns null.
                return super.uJ(key, args);
        }
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        // Passes 12 itself; it stays 12 after the reduction whenever the divisor's magnitude
        // exceeds 12, for example 12 % 20 is 12.
        return (Boolean) dispatchImpl(12, localFieldId, localFieldObj, fieldId);
    }


    @Override
    public void executeBindings() {
        dispatchImpl(813366);
    }


    @Override
    public void invalidateAll() {
        dispatchImpl(439414);
    }


    @Override
    public boolean hasPendingBindings() {
        // True until a pass sets the flags to 0.
        return (Boolean) dispatchImpl(317875);
    }


    @Override
    public boolean setVariable(int localFieldId, @Nullable Object localFieldObj) {
        // Reaches the branch that accepts any variable.
        return (Boolean) dispatchImpl(215043, localFieldId, localFieldObj);
    }


    @Override
    public Object uJ(int id, Object... args) {
        return dispatchImpl(id, args);
    }
}
