package com.dramevik.mobileid.mivinix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dramevik.mobileid.BR;
import com.dramevik.mobileid.mivinix.R;

import guard.DispatchKey;

import navigation3.SettingsViewModel;

/**
 * Concrete binding for fragment_remote_replace_information: maps the layout's 5 views onto MiviNixReplaceInformationBinding and holds the
 * view model. The layout binds no expression, so executeBindings only clears the dirty flags.
 */
public class FragmentRemoteReplaceInformationBindingImpl extends MiviNixReplaceInformationBinding {

    /**
     * Bit 1 marks a new view model and bit 2 the full invalidation.
     */
    public long mDirtyFlags;

    public FragmentRemoteReplaceInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private FragmentRemoteReplaceInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (Button) bindings[1], (Button) bindings[2], (TextView) bindings[3], (ImageView) bindings[4], (TextView) bindings[5]);
        // Starts with all bits set so the first executeBindings runs every branch.
        mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private Object dispatchBinding(int cmd, Object... args){
        int key = cmd % (0xebdd660 ^ DispatchKey.get());
        switch (key){
            case 12:
                // No field of this layout is observed.
                return false;
            case 9:{
                synchronized (this) {
                    return mDirtyFlags != 0;
                }
            }
            case 3:{
                synchronized (this) {
                    mDirtyFlags = 0;
                }
            }
            return null;
            case 16:{
                int variableId = (int) args[0];
                Object object = args[1];
                // Only the viewModel variable is accepted; other ids return false.
                if (BR.viewModel == variableId) {
                    setViewModel((SettingsViewModel) object);
                    return true;
                }
                return false;
            }
            case 11:{
                synchronized (this) {
                    mDirtyFlags = (long)2;
                }
            }
            requestRebind();
            return null;
            case 25:{
                this.viewModel = (SettingsViewModel) args[0];
                synchronized (this) {
                    mDirtyFlags |= (long)1;
                }
                notifyPropertyChanged(BR.viewModel);
                super.requestRebind();
            }
            return null;
        }
        return super.uJ(key, args);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId){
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
    public void setViewModel(@Nullable SettingsViewModel viewModel) {
        dispatchBinding(785341, viewModel);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        return (boolean) dispatchBinding(149600, variableId, object);
    }

    @Override
    public Object uJ(int cmd, Object... args){
        return dispatchBinding(cmd, args);
    }
}
