/*
 * Concrete binding for the MRZ tutorial scan layout, built on the ComposeView that mapBindings
 * finds as the single bound view. All of its ViewDataBinding overrides pass a fixed id to
 * dispatchScanBindings. That dispatcher reduces the id modulo a runtime value, then either clears,
 * tests or sets the dirty flags, or returns a constant. Any other remainder goes to
 * MrzTutorialScanBinding.uJ, which returns null.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.loader.RandomSource3;

import com.dramevik.mobileid.sdk.features.enrollment.mrz.R;

public class MrzTutorialScanBindingImpl extends MrzTutorialScanBinding {

    /**
     * -1 sets every bit, so the binding starts out needing a rebind; access is guarded by
     * synchronized (this).
     */
    public long dirtyFlags = -1L;

    public MrzTutorialScanBindingImpl(@Nullable DataBindingComponent binderComponent,
                                      @NonNull View view) {
        // One bound view is expected; slot 0 of the mapped array is the ComposeView.
        this(binderComponent, view,
                ViewDataBinding.mapBindings(binderComponent, view, 1, null, null));
    }

    public MrzTutorialScanBindingImpl(DataBindingComponent binderComponent, View view, Object[] binderBindings) {
        super(binderComponent, view, 0, (ComposeView) binderBindings[0]);
        this.composeView.setTag(null);
        // The root view is tagged with this binding so that it can be looked up from the view
        // later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Routes the binding operations by their reduced call id; unknown ids go to the parent.
    private Object dispatchScanBindings(int methodId, Object... currentUnkValue) {
        // The remainder, not methodId itself, selects the case; only 3, 9, 11, 12 and 16 are
        // handled here.
        int callId = methodId % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (callId) {
            case 3: {
                synchronized (this) {
                    // Resets all flags; no expressions are evaluated for this layout.
                    dirtyFlags = 0L;
                } return null;
            }
            case 9: {
                synchronized (this) {
                    // True while any flag bit remains set.
                    return dirtyFlags != 0L;
                }
            }
            case 11: {
                synchronized (this) {
                    dirtyFlags = 0x1L;
                }
                // Called after the lock is released, so the rebind request does not run while
                // holding it.
                requestRebind();
                return null;
            }
            case 12: {
                return false;
            }
            case 16: {
                return true;
            }
        }
        // Forwards the remainder to the parent, whose uJ returns null for it.
        return super.uJ(callId, currentUnkValue);
    }

    @Override
    public void executeBindings() {
        dispatchScanBindings(93493);
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean) dispatchScanBindings(766627);
    }

    @Override
    public void invalidateAll() {
        dispatchScanBindings(841421);
    }

    @Override
    public boolean onFieldChange(int a, Object b, int c) {
        return (boolean) dispatchScanBindings(645093, a, b, c);
    }

    @Override
    public boolean setVariable(int a, @Nullable Object b) {
        return (boolean) dispatchScanBindings(93506, a, b);
    }

    @Override
    public Object uJ(int methodId, Object... currentUnkValue) {
        return dispatchScanBindings(methodId, currentUnkValue);
    }
}
