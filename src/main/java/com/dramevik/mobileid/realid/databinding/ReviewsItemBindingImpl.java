/*
 * Concrete binding for a reviews list row. The constructor maps five views, clears their tags,
 * tags the root with this binding, creates one click listener and invalidates everything. The
 * lifecycle overrides, the setter and the click handler each pass a selector to dispatch, whose
 * remainder modulo (0xebdd660 ^ DispatchKey.value()) picks the branch. setReview sets dirty bit 1
 * and invalidateAll stores 2. The apply branch rewrites the texts and status visibility when
 * either bit is set, and reattaches the click listener only when bit 2 is set.
 */
package com.dramevik.mobileid.realid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.generated.callback.ViewClickCallback;
import com.dramevik.mobileid.realid.ui.review.Review;

import app.events3.LiveDataEventsKt;
import guard.DispatchKey;
import binding.ViewBindingAdapters;

public class ReviewsItemBindingImpl extends ReviewsItemBinding implements ViewClickCallback.ClickHandler {

    @androidx.annotation.Nullable public static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts as all ones, so the first pass both writes the texts and attaches the listener. It is
     * accessed only under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull public final MaterialCardView cardView;
    @androidx.annotation.NonNull public final ConstraintLayout constraintLayout;
    /**
     * Created once in the constructor and reused whenever bit 2 triggers reattachment.
     */
    @androidx.annotation.Nullable public final View.OnClickListener clickListener;

    public ReviewsItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Requests five slots. The constructor reads indices 0 to 4.
        this(bindingComponent, root, (Object[]) ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    public ReviewsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 4 title, 2 subtitle, 3 status; card 0 and constraint layout 1 are read
        // below.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.statusText.setTag(null);
        // Tags the root with this binding so that a lookup from the root view finds this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new ViewClickCallback(this, 1);
        // Runs after every field is assigned, because the rebind it requests reads them.
        this.invalidateAll();
    }

    private Object dispatch(int binding_param, Object... args) {
        Boolean result = null;
        int reduced = binding_param % (0xebdd660 ^ DispatchKey.value());
        switch (reduced) {
            case 3: {
                long dirtyFlags;
                // Snapshot and reset happen together under the lock, so an update that races with
                // this pass sets its bit again instead of being dropped.
                synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0L;
                }
                Review reviewCopy = this.review;
                // After setReview alone the flags are 1, so reviewDirty is 1 and the texts
                // refresh. Bit 2 stays clear, so the listener is left as it was.
                long reviewDirty = 3L & dirtyFlags;
                boolean statusVisible;
                String status;
                String subtitle;
                String title;
                // When the review is null or nothing is dirty, every text is null and the status
                // is hidden. The writes below still run only when reviewDirty is non-zero.
                if (reviewDirty != 0L && reviewCopy != null) {
                    // getStatus supplies the boolean that controls status visibility.
                    // getStatusLabel supplies the text.
                    statusVisible = reviewCopy.getStatus();
                    status = reviewCopy.getStatusLabel();
                    subtitle = reviewCopy.getDescription();
                    title = reviewCopy.getTitle();
                } else {
                    status = null;
                    statusVisible = false;
                    title = null;
                    subtitle = null;
                }
                if (reviewDirty != 0L) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, status);
                    // Runs after the status text is set, so the label and its visibility change in
                    // the same pass.
                    ViewBindingAdapters.bindVisibility(this.statusText, statusVisible);
                }
                // the click listener is attached only on a full rebind
                if ((dirtyFlags & 2L) != 0L) {
                    this.constraintLayout.setOnClickListener(this.clickListener);
                }
                break;
            }
            case 9: {
                boolean pending;
                synchronized (this) {
                    // True before the first pass, because the flags start as all ones.
                    pending = mDirtyFlags != 0L;
                }
                result = pending;
                break;
            }
            case 11:
                synchronized (this) {
                    // Assigning 2 replaces any pending bit 1. The next pass still refreshes the
                    // texts, since 2 & 3 is non-zero, and also reattaches the listener.
                    mDirtyFlags = 2L;
                }
                requestRebind();
                break;
            case 12:
                // Always false: no local fields are observed.
                result = false;
                break;
            case 16: {
                int variableId = (Integer) args[0];
                Object variable = args[1];
                // Accepts only BR.item. A value of the wrong type throws ClassCastException.
                if (BR.item == variableId) {
                    setReview((Review) variable);
                    result = true;
                } else {
                    result = false;
                }
                break;
            }
            case 25:
                // The field is stored before bit 1 is set, so the next pass reads the new review.
                review = (Review) args[0];
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                notifyPropertyChanged(BR.item);
                // Calls the superclass requestRebind directly after notifying listeners of
                // BR.item.
                super.requestRebind();
                break;
            case 2044: {
                // Ignores sourceId and the view. It posts the review's navigation command only
                // when a review is bound.
                Review reviewCopy = this.review;
                if (reviewCopy != null) {
                    reviewCopy.postEvent(reviewCopy.getNavigationCommand());
                }
                break;
            }
            default:
                return super.uJ(reduced, args);
        }
        return result;
    }

    @Override
    public void executeBindings() {
        dispatch(654433);
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean) dispatch(804023);
    }

    @Override
    public void invalidateAll() {
        dispatch(747931);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (boolean) dispatch(916214, localFieldId, object, fieldId);
    }

    /**
     * Passes the literal 25 as the selector, so which branch runs depends on its remainder like
     * any other selector.
     */
    @Override public void setReview(@androidx.annotation.Nullable Review review) {dispatch(25, review);}

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // Forwards the click through dispatch on this binding.
        ReviewsItemBindingImpl reviewsBinding = ReviewsItemBindingImpl.this;
        reviewsBinding.dispatch(600380, sourceId, callbackArg_0);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Uses the literal 16 as the selector. The branch taken still depends on the reduction.
        return (boolean) dispatch(16, variableId, variable);
    }

    @Override
    public Object uJ(int binding_param, Object... args) {
        return dispatch(binding_param, args);
    }
}
