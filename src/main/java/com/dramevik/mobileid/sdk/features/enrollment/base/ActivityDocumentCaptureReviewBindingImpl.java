package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dramevik.mobileid.enrollment.base.ui.view.LoaderView;

/**
 * Binding of activity_document_capture_review (the document review screen): the view model's title, description
 * and example image are shown in the title, description and image views.
 */
public class ActivityDocumentCaptureReviewBindingImpl extends ActivityDocumentCaptureReviewBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.composeScreen, 1);
        sViewsWithIds.put(R.id.onboardingTitle, 2);
        sViewsWithIds.put(R.id.onboardingButton1, 3);
        sViewsWithIds.put(R.id.onboardingButton2, 4);
        sViewsWithIds.put(R.id.onboardingImageView, 5);
        sViewsWithIds.put(R.id.logo, 6);
        sViewsWithIds.put(R.id.onboardingDescription, 7);
        sViewsWithIds.put(R.id.buttonContainer, 8);
        sViewsWithIds.put(R.id.onboardingFooter, 9);
        sViewsWithIds.put(R.id.loaderView, 10);
        sViewsWithIds.put(R.id.onboardingSkip, 11);
        sViewsWithIds.put(R.id.onboardingBack, 12);
        sViewsWithIds.put(R.id.onboardingCount, 13);
        sViewsWithIds.put(R.id.onboardingButton3, 14);
    }

    // 0x1 title, 0x2 description, 0x4 icon, 0x8 view model, 0x10 full rebind
    private long mDirtyFlags = -1;

    public ActivityDocumentCaptureReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ActivityDocumentCaptureReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ComposeView) bindings[1], (AppCompatTextView) bindings[2], (Button) bindings[3],
                (Button) bindings[4], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6],
                (AppCompatTextView) bindings[7], (LinearLayout) bindings[8], (AppCompatTextView) bindings[9],
                (LoaderView) bindings[10], (Button) bindings[11], (Button) bindings[12], (AppCompatTextView) bindings[13],
                (Button) bindings[14]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 2 is the module's viewModel variable id (its mapper's BR names).
        if (2 == variableId) {
            setViewModel((DocumentReviewViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DocumentReviewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 0 || localFieldId > 2 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DocumentReviewViewModel viewModel = this.viewModel;
        String title = null;
        String description = null;
        Drawable icon = null;
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData<String> titleData = viewModel != null ? viewModel.getTitle() : null;
            updateLiveDataRegistration(0, titleData);
            title = titleData != null ? titleData.getValue() : null;
            TextViewBindingAdapter.setText(onboardingTitle, title);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            LiveData<String> descriptionData = viewModel != null ? viewModel.getDescription() : null;
            updateLiveDataRegistration(1, descriptionData);
            description = descriptionData != null ? descriptionData.getValue() : null;
            TextViewBindingAdapter.setText(onboardingDescription, description);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            LiveData<Drawable> iconData = viewModel != null ? viewModel.getIcon() : null;
            updateLiveDataRegistration(2, iconData);
            icon = iconData != null ? iconData.getValue() : null;
            ImageViewBindingAdapter.setImageDrawable(onboardingImageView, icon);
        }
    }
}
