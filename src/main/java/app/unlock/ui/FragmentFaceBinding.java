/*
 * Concrete binding for the face layout. It maps views by id into an array and passes four of them
 * to the parent constructor. It has no variables or observed fields, so its only state is the
 * mDirtyFlags word, guarded by this object's lock. The constructor ends with K0, which sets the
 * word to 1 and then calls g1. D clears the word and H0 reports whether it is nonzero.
 */
package app.unlock.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView;
import com.dramevik.mobileid.sdk.features.unlock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tags.ViewTags;

public final class FragmentFaceBinding extends FaceFragmentBinding {
    @Nullable
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    /**
     * Starts at -1 in the constructor, then K0 sets it to 1 and D sets it to 0.
     */
    public long mDirtyFlags;

    static {
        // Each layout id maps to its slot in the array from mapBindings. Slot 0 holds the root,
        // which has no entry here.
        sViewIdMap.put(R.id.sceneView, 1);
        sViewIdMap.put(R.id.connect_points_info, 2);
        sViewIdMap.put(R.id.white_head_icon, 3);
        sViewIdMap.put(R.id.progress_bar_background, 4);
        sViewIdMap.put(R.id.progress_bar, 5);
    }

    public FragmentFaceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Here 6 is the array size: the root at slot 0 plus the five mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewIdMap));
    }

    public FragmentFaceBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The indexes follow sViewIdMap: 5 is the progress bar, 4 its background, 1 the scene view
        // and 3 the head icon. A layout that does not match fails here with ClassCastException.
        super(bindingComponent, view, (ProgressBar) objArr[5], (FrameLayout) objArr[4], (SceneView) objArr[1], (ShapeableImageView) objArr[3]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Stores this binding on the root view under the data-binding tag key.
        view.setTag(ViewTags.DataBindingTag.dataBinding, this);
        // Runs last, so the flag write and the g1 call act on a binding whose fields are all
        // assigned.
        K0();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void D() {
        // Only the flags change; no view is touched.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean H0() {
        boolean z = false;
        synchronized (this) {
            // For example, the word is 1 after K0, so this returns true; after D it is 0, so it
            // returns false.
            if (this.mDirtyFlags != 0) {
                z = true;
            }
            return z;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void K0() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // g1 is called outside the lock, after the flag is already set.
        g1();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i2, Object obj, int i3) {
        // No observed fields exist, so a change is never reported as handled.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i2, @Nullable Object obj) {
        // Any variable id and value is accepted, ignored and answered with true.
        return true;
    }
}
