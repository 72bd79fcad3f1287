package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import app.attributes.AttributeResponse;
import binding.ViewBindingAdapters;
import java.util.List;
import app.attributes.AttributesResponseViewModel;
import com.dramevik.mobileid.shareid.iso.ui.request.IsoRequestViewModel;
import com.dramevik.mobileid.ui.LoaderView;

import com.dortavan.eid.R;

/**
 * Binding of the ISO share request screen (fragment_iso_request),
 * as the mapper names it: the views by id and the variables the screen sets. The request model's attributes
 * go to the list (its "data" binding), and the buttons answer the request: accept and decline.
 * Dirty bits: 1 the observed attributes changed, 2 a new request model, 4 new request details.
 */
public class ShareRequestBinding extends RequestListBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.descriptionView, 3);
        sViewsWithIds.put(R.id.primaryButton, 4);
        sViewsWithIds.put(R.id.itemList, 5);
        sViewsWithIds.put(R.id.secondaryButton, 6);
        sViewsWithIds.put(R.id.emptyView, 7);
        sViewsWithIds.put(R.id.logoView, 8);
        sViewsWithIds.put(R.id.loaderView, 9);
        sViewsWithIds.put(R.id.closeView, 10);
        sViewsWithIds.put(R.id.footerView, 11);
        sViewsWithIds.put(R.id.statusView, 12);
    }

    private long mDirtyFlags = -1L;

    public ShareRequestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ShareRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (Button) bindings[4], (RecyclerView) bindings[5], (Button) bindings[6], (TextView) bindings[7], (ImageView) bindings[8], (LoaderView) bindings[9], (ImageView) bindings[10], (TextView) bindings[11], (TextView) bindings[12]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setRequestModel(@Nullable AttributesResponseViewModel requestModel) {
        this.requestModel = requestModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void setRequestDetails(@Nullable IsoRequestViewModel requestDetails) {
        this.requestDetails = requestDetails;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 7L;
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
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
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
        AttributesResponseViewModel model = requestModel;
        IsoRequestViewModel details = requestDetails;
        if ((dirtyFlags & 3L) != 0) {
            LiveData<List<AttributeResponse>> attributes = model != null ? model.getAttributesLiveData() : null;
            updateLiveDataRegistration(0, attributes);
            ViewBindingAdapters.bindRecyclerData(itemList, attributes != null ? attributes.getValue() : null);
        }
        if ((dirtyFlags & 4L) != 0) {
            primaryButton.setOnClickListener(details != null ? v -> details.onAcceptButtonClick() : null);
            secondaryButton.setOnClickListener(details != null ? v -> details.onDeclineButtonClick() : null);
        }
    }
}
