/*
 * Concrete binding for the seal animation layout. The constructor finds the views through
 * viewIdMap, tags the root with this binding and marks everything dirty. The overridden
 * ViewDataBinding hooks all route through handleState, which keeps a dirty flag under the instance
 * lock. With no variables or observed fields, executeBindings only clears the flag.
 */
package app.seal.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.miduiextension.R;

import tags.ViewTags;

import app.loader.RandomSource3;

public final class SealAnimationBindingImpl extends SealAnimationBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Starts with all bits set, so the binding reports pending work even before invalidateAll runs
     * in the constructor.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The slot numbers are the array indices the constructor reads: 1 is the seal view, 2 the
        // front image and 3 the back image, while slot 0 is the root.
        sparseIntArray.put(R.id.seal_view, 1);
        viewIdMap.put(R.id.iv_seal_front, 2);
        viewIdMap.put(R.id.iv_seal_back, 3);
    }

    public SealAnimationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: the three mapped views plus the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    public SealAnimationBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (ImageView) objArr[3], (ImageView) objArr[2], (FrameLayout) objArr[1]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Stores this binding on the root view under the data-binding tag so it can be looked up
        // from the view.
        view.setTag(ViewTags.DataBindingTag.dataBinding, this);
        invalidateAll();
    }

    private Object handleState(int i, Object... objArr) {
        Boolean bool = null;
        int i2 = i % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (i2) {
            case 3:
                // Clearing and reading the flag under the same lock keeps a rebind on one thread
                // consistent with an invalidation from another.
                synchronized (this) {
                    this.dirtyFlags = 0;
                }
                return null;
            case 9:
                synchronized (this) {
                    bool = Boolean.valueOf(this.dirtyFlags != 0);
                }
                return bool;
            case 11:
                synchronized (this) {
                    this.dirtyFlags = 1;
                }
                // Called after leaving the lock, so scheduling the rebind does not hold the
                // monitor.
                requestRebind();
                return null;
            case 12:
                ((Integer) objArr[0]).intValue();
                Object obj = objArr[1];
                ((Integer) objArr[2]).intValue();
                // No observed fields exist, so a field change never triggers a rebind.
                return Boolean.FALSE;
            case 16:
                ((Integer) objArr[0]).intValue();
                Object obj2 = objArr[1];
                return Boolean.TRUE;
            default:
                return super.dispatch(i2, objArr);
        }
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        handleState(420708);
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        return ((Boolean) handleState(523553)).booleanValue();
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        handleState(486159);
    }

    @Override // ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return ((Boolean) handleState(224388, Integer.valueOf(i), obj, Integer.valueOf(i2))).booleanValue();
    }

    @Override // ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        return ((Boolean) handleState(261788, Integer.valueOf(i), obj)).booleanValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleState(i, objArr);
    }
}
