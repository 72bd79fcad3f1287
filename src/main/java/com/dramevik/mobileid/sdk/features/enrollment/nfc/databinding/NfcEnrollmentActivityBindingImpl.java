/*
 * Concrete binding for activity_nfc_enrollment that stores an NfcEnrollmentViewModel but binds no
 * view to it, so its binding pass only clears the dirty flags. Each overridden method forwards a
 * fixed key to dispatchImpl, which reduces it modulo a value derived from
 * RandomSource3.nextInt3(). Keys it does not handle go to the parent's uJ, which can return the
 * stored model. Its setViewModel only stores the model: it raises no dirty bit and requests no
 * rebind.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.BR;

import com.dramevik.mobileid.sdk.features.enrollment.nfc.R;

import app.loader.RandomSource3;
import app.nfc.navigation.NfcEnrollmentViewModel;

public class NfcEnrollmentActivityBindingImpl extends NfcEnrollmentActivityBinding {

    /**
     * Maps the nav host's id to bindings slot 1; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * -1 after construction, 0x2 after invalidateAll, 0 after a pass.
     */
    public long mDirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.nav_host_fragment_content_nfc_enrollment, 1);
    }


    public NfcEnrollmentActivityBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Two slots: root and nav host container.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIds));
    }

    public NfcEnrollmentActivityBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Local field count 0: nothing here is observed.
        super(component, view, 0, (FragmentContainerView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root so a lookup for the view finds it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 0x2 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Routes each binding operation to its handler by the key reduced with the shared dispatch modulus.
     */
    private Object dispatchImpl(int id,Object... args) {
        int key = id % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (key) {
            case 3:
                synchronized (this) {
                        // No view depends on the model, so the pass just marks the binding clean.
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
                    this.mDirtyFlags = 0x2;
                }
                // Schedules a pass, which will only clear the flag.
                requestRebind();
                return null;
            case 12:
                int localFieldId = (Integer)args[0];
                Object localFieldObj = (Object) args[1];
                int fieldId = (Integer)args[2];
                // Arguments unpacked but unused; no field change triggers a rebind.
                return false;
            case 16:
                int variableId = (Integer)args[0];
                Object value = (Object) args[1];
                // Only BR.viewModel is accepted; other ids return false.
                if (BR.viewModel == variableId) {
                    // Goes through setViewModel, so the model ends up in the field only if that
                    // key reaches case 25.
                    setViewModel((NfcEnrollmentViewModel) value);

                } else {
                    return false;
                }
                return true;
            case 25:
                this.viewModel = (NfcEnrollmentViewModel) args[0];
                // Stores the model only: no dirty bit, property notification or rebind follows.
                return null;
            default:
                // Passes the reduced key on; the parent reduces it again.
                return super.uJ(key,args);
        }
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObj,int fieldId) {
        return (Boolean) dispatchImpl(523556,localFieldId,localFieldObj,fieldId);
    }

    
    @Override
    public void setViewModel(@Nullable NfcEnrollmentViewModel viewModel) {
        // Sends the model as args[0], which case 25 reads.
        dispatchImpl(645106, viewModel);
    }

    
    @Override
    public void executeBindings() {
        dispatchImpl(28050);
    }

    
    @Override
    public void invalidateAll() {
        dispatchImpl(439414);
    }

    
    @Override
    public boolean hasPendingBindings() {
        // True until a pass clears the flags.
        return (Boolean) dispatchImpl(532902);
    }


    
    @Override
    public boolean setVariable(int localFieldId, @Nullable Object localFieldObj) {
        // Reaches the branch that accepts only BR.viewModel.
        return (Boolean) dispatchImpl(654446,localFieldId,localFieldObj);
    }


    
    @Override
    public Object uJ(int id,Object... args) {
        // Shared entry point; every id goes through this class's dispatcher before the parent's.
        return dispatchImpl(id,args);
    }
}
