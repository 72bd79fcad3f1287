/*
 * Implements a concrete binding over a layout whose only child, a ComposeView, is taken from the
 * bound view. It has no variables or observed fields. Its overridden hooks each forward a fixed
 * call id to executeBindingsInternal, which reduces that id modulo a key from
 * RandomSource3.nextInt3(). The cases read or write mDirtyFlags under the binding's own lock.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import app.loader.RandomSource3;

public class ComposeViewBinding extends ComposeContainerBinding {

    /**
     * Starts at -1, so every bit is set and the binding counts as having pending changes until a
     * pass clears it.
     */
    public long mDirtyFlags = -1L;

    public ComposeViewBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, @androidx.annotation.NonNull View view) {
        // Passes 0 as localFieldCount because nothing is observed. Element 0 of the array returned
        // by O_2.O0 for one slot is taken as the ComposeView.
        super(component, view, 0,
                (ComposeView) androidx.databinding.O_2.O0(component, view, 1, null, null)[0]);
        this.composeView.setTag(null);
        // Tags the root with the data-binding id so that the view maps back to this binding
        // object.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, once composeView and the root tag are set up.
        K0();
    }

    private Object executeBindingsInternal(int id, Object... args) {
        Object valueObj = null;
        // call ids are reduced to a case number by the runtime key
        int position = id % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (position) {
            case 3: {
                synchronized (this) {
                    // There are no views or expressions to update, so this case only clears the
                    // pending flags.
                    this.mDirtyFlags = 0L;
                }
                break;
            }
            case 9: {
                synchronized (this) {
                    valueObj = this.mDirtyFlags != 0L;
                }
                break;
            }
            case 11: {
                synchronized (this) {
                    // Sets the flags to exactly 1, replacing any earlier bits, before calling g1.
                    this.mDirtyFlags = 0x1;
                }
                g1();
                break;
            }
            case 12: {
                ((Integer) args[0]).intValue();
                Object localFieldObj = args[1];
                ((Integer) args[2]).intValue();
                // Reports false for every field change, because this binding observes nothing.
                valueObj = false;
                break;
            }
            case 16: {
                ((Integer) args[0]).intValue();
                Object obj = args[1];
                // Returns true for any variable id and ignores the value, since there is no
                // variable to store.
                valueObj = true;
                break;
            }
            default: {
                // Ids with no case here go up with their reduced position.
                return super.uJ(position, args);
            }
        }
        return valueObj;
    }

    @Override
    public void D() {
        executeBindingsInternal(673131);
    }

    @Override
    public boolean H0() {
        return (Boolean) executeBindingsInternal(542251);
    }

    @Override
    public void K0() {
        executeBindingsInternal(271132);
    }

    @Override
    public boolean Q0(int localFieldId, Object object, int fieldId) {
        return (Boolean) executeBindingsInternal(402019, localFieldId, object, fieldId);
    }

    @Override
    public boolean o2(int variableId, @androidx.annotation.Nullable Object variable) {
        return (Boolean) executeBindingsInternal(392674, variableId, variable);
    }

    @Override
    public Object uJ(int id, Object... args) {
        return executeBindingsInternal(id, args);
    }
}
