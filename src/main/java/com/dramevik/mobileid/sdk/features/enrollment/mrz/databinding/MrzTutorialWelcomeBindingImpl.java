/*
 * Concrete binding for the MRZ tutorial welcome layout, whose one bound view is a ComposeView.
 * Every ViewDataBinding override funnels a fixed id into dispatchWelcomeBindings. That method
 * reduces the id modulo a runtime value and switches on the remainder: it clears, tests or sets a
 * dirty-flag word under the instance lock, or returns a constant boolean. Remainders other than 3,
 * 9, 11, 12 and 16 go to MrzTutorialWelcomeBinding.uJ, which answers null. The constructor ends by
 * calling invalidateAll once the root view is tagged.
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

public class MrzTutorialWelcomeBindingImpl extends MrzTutorialWelcomeBinding {

    /**
     * All bits set at start so the binding reads as dirty until flags are cleared; guarded by the
     * instance lock.
     */
    public long dirtyFlags = -1L;

    public MrzTutorialWelcomeBindingImpl(@Nullable DataBindingComponent binderComponent,
                                         @NonNull View view) {
        // mapBindings returns one slot, holding the ComposeView cast by the next constructor.
        this(binderComponent, view,
                ViewDataBinding.mapBindings(binderComponent, view, 1, null, null));
    }

    public MrzTutorialWelcomeBindingImpl(DataBindingComponent binderComponent, View view, Object[] binderBindings) {
        super(binderComponent, view, 0, (ComposeView) binderBindings[0]);
        this.composeView.setTag(null);
        // Tagging the root with this binding lets the library retrieve it from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Routes the binding operations by their reduced call id; unknown ids go to the parent.
    private Object dispatchWelcomeBindings(int methodId, Object... currentUnkValue) {
        // The remainder depends on the runtime divisor, so the same methodId may reach different
        // cases as that value changes.
        int callId = methodId % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (callId) {
            case 3: {
                synchronized (this) {
                    // Clears all flags; nothing else needs binding in this layout.
                    dirtyFlags = 0L;
                } return null;
            }
            case 9: {
                synchronized (this) {
                    // Any set bit means a rebind is still pending.
                    return dirtyFlags != 0L;
                }
            }
            case 11: {
                synchronized (this) {
                    dirtyFlags = 0x1L;
                }
                // Requested after leaving the synchronized block so the lock is not held during
                // the request.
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
        // Passes the reduced id on; the parent returns null.
        return super.uJ(callId, currentUnkValue);
    }

    @Override
    public void executeBindings() {
        dispatchWelcomeBindings(93493);
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean) dispatchWelcomeBindings(523553);
    }

    @Override
    public void invalidateAll() {
        dispatchWelcomeBindings(18709);
    }

    @Override
    public boolean onFieldChange(int methodId, Object currentUnkValue, int otherObjVal) {
        return (boolean) dispatchWelcomeBindings(925563, methodId, currentUnkValue, otherObjVal);
    }

    @Override
    public boolean setVariable(int methodId, @Nullable Object currentUnkValue) {
        return (boolean) dispatchWelcomeBindings(598352, methodId, currentUnkValue);
    }

    @Override
    public Object uJ(int methodId, Object... currentUnkValue) {
        return dispatchWelcomeBindings(methodId, currentUnkValue);
    }
}
