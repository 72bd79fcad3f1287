/*
 * Binds a layout made of a linear container, a progress bar and a button, with no variables bound
 * to data. A static table gives the ids of the three child views their slots in the mapped array,
 * and the constructor hands those views to the superclass. Each override passes a fixed number to
 * dispatchInternal, which reduces it modulo a divisor built from RandomSource3.key(). Because no
 * view takes a value from data, the rebind case only clears mDirtyFlags.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dortavan.eid.R;

import app.loader.RandomSource3;

public class ProgressButtonBindingImpl extends ProgressButtonBinding {

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so a rebind is pending until the first pass clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.buttonRoot, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.text, 3);
    }

    public ProgressButtonBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: the container plus the three ids from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ProgressButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ProgressBar) bindings[2],
                (MaterialButton) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, after the superclass has stored the three views.
        K0();
    }

    // Routes every call of this binding by its reduced key.
    private Object dispatchInternal(int ix, Object... args) {
        Boolean result = null;
        // An unmatched result goes to super.uJ as the reduced key.
        int key = ix % (0xebdd660 ^ RandomSource3.key());
        switch (key) {
            case 3:
                // Nothing is bound; only the dirty flags are cleared.
                synchronized (this) {
                    // After this reset, the pending check reports false until the next full
                    // refresh.
                    mDirtyFlags = 0L;
                }
                break;
            case 9:
                {
                    boolean pending;
                    synchronized (this) {
                        pending = mDirtyFlags != 0L;
                    }
                    result = pending;
                    break;
                }
            case 11:
                synchronized (this) {
                    // One bit is enough here, because no other change is ever marked dirty.
                    mDirtyFlags = 1L;
                }
                g1();
                break;
            case 12:
                {
                    int localFieldId = (Integer) args[0];
                    Object object = args[1];
                    int fieldId = (Integer) args[2];
                    // No observable fields exist, so a change notification never requests a
                    // rebind.
                    result = false;
                    break;
                }
            case 16:
                {
                    int variableId = (Integer) args[0];
                    Object variable = args[1];
                    // Every variable is reported as set, but none is stored or bound.
                    result = true;
                    break;
                }
            default:
                return super.uJ(key, args);
        }
        return result;
    }

    @Override
    public void D() {
        dispatchInternal(523547);
    }

    @Override
    public boolean H0() {
        return (Boolean) dispatchInternal(598345);
    }

    @Override
    public void K0() {
        dispatchInternal(345924);
    }

    @Override
    public boolean Q0(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatchInternal(860120, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return (Boolean) dispatchInternal(766634, variableId, variable);
    }

    @Override
    public Object uJ(int ix, Object... args) {
        // Sends the superclass's keyed calls through this switch first.
        return dispatchInternal(ix, args);
    }
}
