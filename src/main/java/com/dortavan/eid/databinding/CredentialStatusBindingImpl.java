/*
 * Binds a CredentialViewModel to a document status card. Its icon, title, formatted issue date and
 * document status fill views, and its enabled, expired and pending flags toggle a status view, an
 * expiry icon, a locked view and a pending view. Each override except uJ sends a fixed id to
 * dispatchBindingCall, which picks a case by the remainder against a divisor from
 * RandomSource3.nextInt3(). The cases share mDirtyFlags under the instance lock. One bindings pass
 * reads every getter once and writes all seven bound views together, since both dirty bits affect
 * every view.
 */
package com.dortavan.eid.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.ViewBindingAdapters;
import com.dramevik.mobileid.ui.view.CredentialLockedView;
import com.dramevik.mobileid.ui.view.CredentialPendingView;
import com.dramevik.mobileid.ui.view.DocumentStatusView;
import com.dortavan.eid.R;
import app.documents.listeners.CredentialViewModel;
import credential.CredentialDetailsData;
import app.loader.RandomSource3;

public class CredentialStatusBindingImpl extends DocumentStatusBinding {

    /**
     * Views that have ids but no binding expressions; mapBindings places them in slots 8 to 11 of
     * the bindings array.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verify_button, 8);
        sViewsWithIds.put(R.id.buttons_card, 9);
        sViewsWithIds.put(R.id.logo_container, 10);
        sViewsWithIds.put(R.id.card_overflow, 11);
    }

    @androidx.annotation.NonNull
    public final ImageView iconView;
    @androidx.annotation.NonNull
    public final TextView titleView;
    @androidx.annotation.NonNull
    public final TextView subtitleView;
    @androidx.annotation.NonNull
    public final CredentialLockedView lockedView;
    @androidx.annotation.NonNull
    public final CredentialPendingView pendingView;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation. Starting at -1 sets every bit,
     * so the first pass writes everything.
     */
    public long mDirtyFlags = -1L;

    public CredentialStatusBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // There are twelve slots: the root at 0, seven bound views at 1 to 7, and the four id-only
        // views at 8 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12,
                null, sViewsWithIds));
    }
    private CredentialStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here follows the parent constructor's parameters, not slot numbers: 9 is
        // passed before 8, and 11 before 10.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[9]
                , (LinearLayout) bindings[8]
                , (View) bindings[11]
                , (ImageView) bindings[10]
                , (DocumentStatusView) bindings[5]
        );
        this.logoView.setTag(null);
        this.statusView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // These five views are bound only in this class; the other bound and id-only views are
        // held by the parent.
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        this.subtitleView = (TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.lockedView = (CredentialLockedView) bindings[6];
        this.lockedView.setTag(null);
        this.pendingView = (CredentialPendingView) bindings[7];
        this.pendingView.setTag(null);
        // Tagging the root with this instance lets a later lookup on that view return this
        // binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dispatchBindingCall(607696);
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean)dispatchBindingCall(271130);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return (boolean)dispatchBindingCall(130902, variableId, variable);
    }

    @Override
    public void setStatusViewModel(@androidx.annotation.Nullable CredentialViewModel StatusViewModel) {
        dispatchBindingCall(149609, StatusViewModel);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (boolean)dispatchBindingCall(289831, localFieldId, object, fieldId);
    }

    @Override
    public void executeBindings() {
        dispatchBindingCall(18701);
    }

    @Override
    public Object uJ(int id, Object... args) {
        return dispatchBindingCall(id, args);
    }

    private Object dispatchBindingCall(int id, Object... args) {
        Boolean ret = null;
        // The remainder decides the case. Positive fixed ids give a non-negative remainder, and an
        // unmatched remainder goes to the parent's uJ.
        int callId = id % (RandomSource3.nextInt3() ^ 0xebdd660);
        switch (callId) {
            case 3: {
                long dirtyFlags;
                // The snapshot and reset share one lock, so a bit set by a concurrent setter
                // survives for the next pass.
                synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0;
                }

                // A single read of the field keeps the whole pass on one model object.
                CredentialViewModel propertyUtils = statusViewModel;
                long changedFlags = dirtyFlags & 0x3L;
                // Enabled starts false because the visibility write below reads it even on paths
                // that never assign it.
                boolean propertyUtilsEnabled = false;
                String propertyUtilsIssueDate = null;
                CredentialDetailsData statusViewWithStatus;
                boolean propertyUtilsExpired;
                String propertyUtilsTitle;
                boolean propertyUtilsPending;
                Drawable propertyUtilsIcon;
                String androidStringSubtitleViewAndroidStringIdentificationDateContentDescriptionPropertyUtilsIssueDate;
                boolean propertyUtilsEnabledLockedViewVisibleLockedViewInvisible;
                if (changedFlags != 0) {
                    if (propertyUtils != null) {
                        // read statusViewModel.documentStatus
                        statusViewWithStatus = propertyUtils.getDocumentStatus();
                        // read statusViewModel.expired
                        propertyUtilsExpired = propertyUtils.isExpired();
                        // read statusViewModel.title
                        propertyUtilsTitle = propertyUtils.getTitle();
                        // read statusViewModel.pending
                        propertyUtilsPending = propertyUtils.getPending();
                        // read statusViewModel.icon
                        propertyUtilsIcon = propertyUtils.getIcon();
                        // read statusViewModel.issueDate
                        propertyUtilsIssueDate = propertyUtils.getIssueDate();
                        // read statusViewModel.enabled
                        propertyUtilsEnabled = propertyUtils.getEnabled();
                    } else {
                        // With no model, every flag is false and every reference null. The status,
                        // expiry and pending views are hidden, while the locked view shows because
                        // it follows the negation of enabled.
                        propertyUtilsExpired = false;
                        propertyUtilsEnabled = false;
                        propertyUtilsPending = false;
                        statusViewWithStatus = null;
                        propertyUtilsTitle = null;
                        propertyUtilsIcon = null;
                    }
                    // The issue date goes into a string resource through String.format with the
                    // default locale. This still runs when there is no model, with a null date
                    // argument.
                    androidStringSubtitleViewAndroidStringIdentificationDateContentDescriptionPropertyUtilsIssueDate = String.format(subtitleView.getResources().getString(2131952334), propertyUtilsIssueDate);
                    // The locked view is shown exactly when the credential is not enabled, the
                    // opposite of the status view.
                    propertyUtilsEnabledLockedViewVisibleLockedViewInvisible = !propertyUtilsEnabled;
                } else {
                    propertyUtilsExpired = false;
                    propertyUtilsPending = false;
                    statusViewWithStatus = null;
                    propertyUtilsTitle = null;
                    androidStringSubtitleViewAndroidStringIdentificationDateContentDescriptionPropertyUtilsIssueDate = null;
                    propertyUtilsIcon = null;
                    propertyUtilsEnabledLockedViewVisibleLockedViewInvisible = false;
                }
                // For example, a model with enabled true, expired false and pending true shows the
                // status and pending views and hides the expiry icon and the locked view.
                if (changedFlags != 0) {
                    this.logoView.setImageDrawable(propertyUtilsIcon);
                    ViewBindingAdapters.bindVisibility(this.statusView, propertyUtilsEnabled);
                    // The status is passed to the status view whether or not that view is visible.
                    this.statusView.setStatus(statusViewWithStatus);
                    TextViewBindingAdapter.setText(this.titleView, propertyUtilsTitle);
                    ViewBindingAdapters.bindVisibility(this.iconView, propertyUtilsExpired);
                    TextViewBindingAdapter.setText(this.subtitleView, androidStringSubtitleViewAndroidStringIdentificationDateContentDescriptionPropertyUtilsIssueDate);
                    ViewBindingAdapters.bindVisibility(this.lockedView, propertyUtilsEnabledLockedViewVisibleLockedViewInvisible);
                    ViewBindingAdapters.bindVisibility(this.pendingView, propertyUtilsPending);
                }
                break;
            }
            // Work is pending while any bit remains set; the bindings pass clears them.
            case 9:
                synchronized (this) {
                    ret = mDirtyFlags != 0;
                }
                break;
            // 0x2 alone covers every view, so assigning it in place of pending bits loses nothing.
            case 11:
                synchronized (this) {
                    mDirtyFlags = 0x2L;
                }
                requestRebind();
                break;
            // Nothing is observed, so the arguments are unboxed and dropped, and no change is
            // reported.
            case 12: {
                ((Integer) args[0]).intValue();
                Object object = args[1];
                ((Integer) args[2]).intValue();
                ret = false;
                break;
            }
            case 16: {
                int variableId = (Integer) args[0];
                Object variable = args[1];
                boolean handled;
                // Id 25 is the only variable this binding accepts; any other id returns false with
                // no effect.
                if (25 == variableId) {
                    setStatusViewModel((CredentialViewModel) variable);
                    handled = true;
                } else {
                    handled = false;
                }
                ret = handled;
                break;
            }
            // The model is stored first and 0x1 set, then id 25 is notified and a rebind is
            // requested.
            case 25:
                this.statusViewModel = (CredentialViewModel) args[0];
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(25);
                super.requestRebind();
                break;
            default:
                // The reduced id, not the original, goes to the parent's uJ.
                return super.uJ(callId, args);
        }
        return ret;
    }
}
