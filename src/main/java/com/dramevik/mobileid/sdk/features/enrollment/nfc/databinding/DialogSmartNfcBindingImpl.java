/*
 * Concrete binding for dialog_smart_nfc that keeps the progress bar in step with the view model's
 * progress StateFlow. Every overridden ViewDataBinding method forwards a fixed key to
 * dispatchImpl. dispatchImpl reduces the key modulo a value derived from RandomSource3.nextInt3()
 * and runs the matching case; unmatched remainders go to the parent's uJ. The shared state is
 * mDirtyFlags. Bit 0x1 marks a new progress value, 0x2 a new view model and 0x4 a full
 * invalidation. The binding pass reads and clears these bits under the instance lock before it
 * touches any view.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.BR;

import kotlinx.coroutines.flow.StateFlow;

import com.dramevik.mobileid.sdk.features.enrollment.nfc.R;
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcCaptureViewModel;

import app.loader.RandomSource3;

public class DialogSmartNfcBindingImpl extends DialogSmartNfcBinding {

    /**
     * Maps layout view ids to slots in the bindings array; slot 0 (root) and slot 1 (progress bar)
     * are found through binding tags instead.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1, so every bit is set and the first pass refreshes everything.
     */
    public long mDirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.header_text, 2);
        viewIds.put(R.id.message_text, 3);
        viewIds.put(R.id.cancel_button, 4);
    }


    public DialogSmartNfcBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 5 is the size of the bindings array, one slot for each index 0 to 4 read below.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    public DialogSmartNfcBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Local field count 1: the only observed object is the progress StateFlow, registered as
        // field 0.
        super(component, view, 1, (Button) bindings[4], (TextView) bindings[2], (ContentLoadingProgressBar) bindings[1], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to locate the progress bar and root.
        progressBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root view, so a later lookup for this view finds it instead
        // of creating a new one.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Routes each binding operation to its handler by the key reduced with the shared dispatch modulus.
     */
    private Object dispatchImpl(int id, Object... args) {
        // Same per-call reduction as the parent; the remainder, not the raw id, selects the case.
        int key = id % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (key) {
            case 3:
                long dirtyFlags = 0;
                // Snapshot and clear under the lock, so bits raised while the views update stay
                // set for the next pass instead of being lost.
                synchronized (this) {
                    dirtyFlags = this.mDirtyFlags;
                    this.mDirtyFlags = 0;
                }
                NfcCaptureViewModel viewModel = this.viewModel;
                int progressInInteger = 0;

                // Each of the bits 0x1, 0x2 and 0x4 leads here: a new progress value, a new model
                // or a full invalidation all refresh the bar.
                if ((dirtyFlags & 0x7L) != 0) {


                    StateFlow<Integer> progress = null;
                    if (viewModel != null) {
                        progress = viewModel.getProgressFlow();
                    }
                    // Points field 0 at the current model's flow, or at null when there is no
                    // model.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, progress);

                    // safeUnbox maps a missing flow or a null value to 0; for example, no view
                    // model leaves the bar at 0.
                    progressInInteger = ViewDataBinding.safeUnbox(progress != null ? progress.getValue() : null);
                }
                // Same mask as above, so the bar is set whenever the value was recomputed.
                if ((dirtyFlags & 0x7L) != 0) {
                    this.progressBar.setProgress(progressInInteger);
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
                    this.mDirtyFlags = 0x4;
                }
                // Schedules the binding pass rather than running it inline.
                requestRebind();
                return null;
            case 12:
                // Arguments arrive from onFieldChange in this order: local field index, observed
                // object, changed property id.
                int localFieldId = (int) args[0];
                Object localFieldObj = args[1];
                int fieldId = (int) args[2];
                switch (localFieldId) {
                    case 0:
                        // Only field 0, the progress flow, is observed; any other index reports no
                        // change.
                        return onChangeViewModelProgressFlow((StateFlow) localFieldObj, fieldId);
                }
                return false;
            case 16:
                int variableId = (int) args[0];
                Object value = args[1];
                // Only BR.viewModel is accepted; false tells the caller this layout has no such
                // variable.
                if (BR.viewModel == variableId) {
                    setViewModel((NfcCaptureViewModel) value);

                } else {
                    return false;
                }
                return true;
            case 25:
                // Mirrors setViewModel for callers going through uJ, taking the model from
                // args[0].
                this.viewModel = (NfcCaptureViewModel) args[0];
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(BR.viewModel);
                super.requestRebind();
                return null;
            default:
                // Passes the already reduced key on; the parent reduces it again with a freshly
                // built divisor.
                return super.uJ(key, args);
        }
    }

    private boolean onChangeViewModelProgressFlow(StateFlow<Integer> ViewModelProgressFlow, int fieldId) {
        // Only a whole-object change (BR._all) raises bit 0x1; other property ids return false and
        // cause no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        // The result is unboxed, so the case reached must return a Boolean; a null from an
        // unmatched key would throw NullPointerException.
        return (Boolean) dispatchImpl(467462, localFieldId, localFieldObj, fieldId);
    }


    @Override
    public void setViewModel(@Nullable NfcCaptureViewModel viewModel) {
        // The field is set before bit 0x2 is raised, so the pass scheduled below reads the new
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        // Runs the case that snapshots the flags and updates the progress bar.
        dispatchImpl(663782);
    }


    @Override
    public void invalidateAll() {
        // Reaches the case that sets 0x4 and asks for a rebind.
        dispatchImpl(607696);
    }


    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set.
        return (Boolean) dispatchImpl(158942);
    }


    @Override
    public boolean setVariable(int localFieldId, @Nullable Object localFieldObj) {
        // Delegates to the case that accepts only BR.viewModel.
        return (Boolean) dispatchImpl(327231, localFieldId, localFieldObj);
    }


    @Override
    public Object uJ(int id, Object... args) {
        // Entry point shared with the parent class; every id goes through this class's dispatcher
        // first.
        return dispatchImpl(id, args);
    }
}
