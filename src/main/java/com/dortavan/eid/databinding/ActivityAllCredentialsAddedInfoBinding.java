package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dortavan.eid.R;

import app.biometric.ui2.NavigationViewModel;

/**
 * Binding of the "all credentials added" layout (activity_all_credentials_added_info), as the mapper
 * names it: the view model's title and message in the two texts, and its navigation command on the
 * action button.
 */
public class ActivityAllCredentialsAddedInfoBinding extends IconTextBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.subtitleView, 1);
        sViewsWithIds.put(R.id.iconView, 2);
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.actionButton, 4);
    }

    /** Bit 1: the data changed; bit 2: everything. */
    private long mDirtyFlags = -1L;

    public ActivityAllCredentialsAddedInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityAllCredentialsAddedInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialTextView) bindings[1], (ImageView) bindings[2],
                (MaterialTextView) bindings[3], (MaterialButton) bindings[4]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setData(@Nullable NavigationViewModel data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NavigationViewModel data = this.mData;
        if (dirtyFlags != 0) {
            TextViewBindingAdapter.setText(titleView, data != null ? data.getTitle() : null);
            TextViewBindingAdapter.setText(subtitleView, data != null ? data.getMessage() : null);
            actionButton.setOnClickListener(data != null ? v -> data.postEvent(data.getNavigationCommand()) : null);
        }
    }
}
