/*
 * Concrete binding for the data transfer layout, which shows or hides its loader from the view
 * model's defaultDispatcher, a LiveData read as a Boolean. Pending work is tracked as bits in
 * mDirtyFlags. Bit 1 means the observed LiveData changed, bit 2 means the view model was replaced,
 * and bit 4 means a full invalidation. Every overridden method forwards to one dispatcher keyed by
 * a command number modulo a DispatchKey-derived value. Remainders it does not handle are passed to
 * super.uJ.
 */
package com.dramevik.mobileid.mivinix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dramevik.mobileid.ui.LoaderView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.ViewBindingAdapters;

import com.dramevik.mobileid.mivinix.R;

import guard.DispatchKey;

import mivinix.ui.MiviNixDataTransferViewModel;

import com.dramevik.mobileid.BR;

public class FragmentMiviNixDataTransferBindingImpl
                                     extends FragmentMiviNixDataTransferBinding {

    /**
     * Bit 1 is set by onFieldChange, bit 2 by setViewModel and bit 4 by invalidateAll;
     * executeBindings clears all of them.
     */
    public long mDirtyFlags;
    
    @NonNull
    public final LoaderView loader;

    public FragmentMiviNixDataTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field, slot 0, is the LiveData observed through updateLiveDataRegistration.
        super(bindingComponent, root, 1
            );
        // Every bit starts set, but invalidateAll at the end of the constructor overwrites the
        // flags with 4.
        mDirtyFlags = -1L;
        // Two views are mapped: index 0 is the root LinearLayout and index 1 is the loader; their
        // tags are cleared once matched.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        loader = (LoaderView) bindings[1];
        loader.setTag(null);
        // Storing this binding under R.id.dataBinding lets a later lookup on the root view return
        // this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private Object dispatchBinding(int cmd, Object... args){
        int key = cmd % (0xebdd660 ^ DispatchKey.get());
        switch (key){
            case 12:{
                // args[1], the changed object, is not read.
                int localFieldId = (int) args[0];
                int fieldId = (int) args[2];
                if (localFieldId == 0) {
                    // Only a whole-object change (BR._all) on slot 0 marks bit 1 and returns true;
                    // any other field id returns false.
                    if (fieldId == BR._all) {
                        synchronized (this) {
                            mDirtyFlags |= (long)1;
                        }
                        return true;
                    }
                }
                return false;
            }
            case 9:{
                synchronized (this) {
                    return mDirtyFlags != 0;
                }
            }
            case 3:{
                long dirtyFlags = 0;
                // The flags are read and cleared under the lock, so a change arriving during the
                // update sets fresh bits for the next pass.
                synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0;
                }
                MiviNixDataTransferViewModel viewModel = this.viewModel;
                boolean visibilityInvisible = false;
                // The mask 7 covers all three bits. For example, after setViewModel the flags are
                // 2, and 2 & 7 = 2, so the loader is updated.
                long dirtyFlag = dirtyFlags & (long)7;
                if (dirtyFlag != 0) {
                    LiveData defaultDispatcher = null;
                    if (viewModel != null) {
                        defaultDispatcher = viewModel.defaultDispatcher;
                    }
                    // Moves the slot 0 observer to the current view model's LiveData, or to null
                    // when there is no view model.
                    updateLiveDataRegistration(0, defaultDispatcher);
                    // safeUnbox turns a null Boolean into false, so a missing view model or an
                    // unset value yields false.
                    visibilityInvisible = ViewDataBinding.safeUnbox(defaultDispatcher != null ? (Boolean) defaultDispatcher.getValue() : null);
                }
                if (dirtyFlag != 0) {
                    // Runs under the same dirty check, so the loader is untouched when no bit in 7
                    // was pending.
                    ViewBindingAdapters.bindVisibility(this.loader, visibilityInvisible);
                }
            }
            return null;
            case 16:{
                int variableId = (int) args[0];
                Object object = args[1];
                if (BR.viewModel == variableId) {
                    // A wrong object type throws ClassCastException here, while null is accepted.
                    setViewModel((MiviNixDataTransferViewModel) object);
                    return true;
                }
                return false;
            }
            case 11:{
                synchronized (this) {
                    // Plain assignment, not OR, so any pending bits are replaced by 4; since 4 & 7
                    // is nonzero, the next executeBindings reruns everything.
                    mDirtyFlags = (long)4;
                }
            }
            // Called after the lock is released.
            requestRebind();
            return null;
            case 25:{
                this.viewModel = (MiviNixDataTransferViewModel) args[0];
                synchronized (this) {
                    mDirtyFlags |= (long)2;
                }
                // Listeners on BR.viewModel are told before the rebind is requested.
                notifyPropertyChanged(BR.viewModel);
                super.requestRebind();
            }
            return null;
        }
        // Unhandled remainders reach the parent with the reduced key rather than the original
        // command number.
        return super.uJ(key, args);
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId){
        // The result is unboxed, so the command must reach case 12; a null from a missed case
        // would throw on unboxing.
        return (boolean) dispatchBinding(607697, localFieldId, object, fieldId);
    }

    @Override
    public void invalidateAll() {
        dispatchBinding(850770);
    }
    
    @Override
    public void executeBindings() {
        dispatchBinding(327218);
    }
                                 
    @Override
    public boolean hasPendingBindings() {
        return (boolean) dispatchBinding(168291);
    }

    @Override
    public void setViewModel(@Nullable MiviNixDataTransferViewModel viewModel) {
        dispatchBinding(785341, viewModel);
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Returns false for any variable id other than BR.viewModel, leaving the object unused.
        return (boolean) dispatchBinding(149600, variableId, object);
    }
    
    @Override
    public Object uJ(int cmd, Object... args){
        return dispatchBinding(cmd, args);
    }
}
