/*
 * Binds a layout that only hosts a FragmentContainerView, which the constructor finds by view id
 * and stores in slot 1, then clears the root's tag and runs a first invalidateAll. It declares no
 * variables and observes nothing, so executeBindings only clears the single dirty bit that
 * invalidateAll sets.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import guard.DispatchKey;

public class FragmentContainerBinding extends FragmentHostBinding  {

    /**
     * Lets mapBindings locate the container view by its id and place it in slot 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131297239, 1);
    }

    public FragmentContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
                , (FragmentContainerView) bindings[1]
                );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without storing the value, as the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
                return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * No view depends on data, so a pass only clears the flags; hasPendingBindings stays false
     * until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // Routes an indexed call to the member it stands for.
    @Override
    public Object uJ(int id, Object... args) {
        // Same divisor and shared indices 3, 9, 11, 12 and 16 as the other binding classes; any
        // other index goes to the superclass.
        int index = id % (0xebdd660 ^ DispatchKey.value());
        switch (index) {
            case 3:
                executeBindings();
                return null;
            case 9:
                return hasPendingBindings();
            case 11:
                invalidateAll();
                return null;
            case 12:
                return onFieldChange((Integer) args[0], args[1], (Integer) args[2]);
            case 16:
                return setVariable((Integer) args[0], args[1]);
            default:
                return super.uJ(index, args);
        }
    }

}
