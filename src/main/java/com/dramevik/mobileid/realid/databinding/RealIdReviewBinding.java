/*
 * Binds a review screen layout to a RealIDReviewViewModel. Every override calls dispatchAction
 * with a fixed code, which is reduced modulo 0xebdd660 XOR DispatchKey.value(), and the remainder
 * picks the case. The long bit set mDirtyFlags is shared by setters, LiveData change callbacks and
 * the binding pass. Setters and callbacks set bits and request a rebind; the binding pass reads
 * and clears the bits under the object's lock, then re-reads only the LiveData whose bits are set.
 * The reviews list feeds the RecyclerView, the completed flag enables the submit button, and a
 * click navigates through the view model.
 */
package com.dramevik.mobileid.realid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import binding.ViewBindingAdapters;
import com.dramevik.mobileid.realid.BindingIds;
import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.generated.callback.ViewClickCallback;
import com.dramevik.mobileid.realid.ui.review.RealIDReviewViewModel;
import com.dramevik.mobileid.realid.ui.review.Review;
import guard.DispatchKey;

/**
 * Implements ClickHandler so the ViewClickCallback built in the constructor with source id 1 calls
 * back into onViewClick.
 */
public class RealIdReviewBinding extends FragmentRealIdReviewBinding implements ViewClickCallback.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks the reviews LiveData, 0x2 the completed LiveData, 0x4 the view model and 0x8 a
     * full invalidation; starting at -1 marks every bit dirty before anything has been bound.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener clickListener;

    static {
        viewsWithIds.put(R.id.realIdReviewHeader, 3);
        viewsWithIds.put(R.id.realIdReviewDescription, 4);
        viewsWithIds.put(R.id.realIdReviewDescriptionSummary, 5);
    }

    public RealIdReviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root, the list, the button and the three text views mapped in
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public RealIdReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 matches the two LiveData registration slots, 0 and 1, used by the binding
        // pass.
        super(bindingComponent, root, 2
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (RecyclerView) bindings[1]
            , (Button) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings matched on, now that these views are held in
        // fields.
        this.rootLayout.setTag(null);
        this.reviewList.setTag(null);
        this.submitButton.setTag(null);
        // Stores this binding on the root under the library's dataBinding tag id, so the binding
        // can be found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The 1 comes back as sourceId in onViewClick.
        this.clickListener = new ViewClickCallback(this, 1);
        // Runs last, after every field and the listener are assigned, because the dispatch it
        // triggers may use them.
        invalidateAll();
    }

    private boolean onBooleanChange(LiveData<Boolean> object, int fieldId) {
        // The case this code reaches must set result, since unboxing a null Boolean here would
        // throw.
        return (Boolean) dispatchAction(897609, object, fieldId);
    }

    private boolean onReviewsChange(LiveData<List<Review>> object, int fieldId) {
        return (Boolean) dispatchAction(168388, object, fieldId);
    }

    private Object dispatchAction(int code, Object... args) {
        Boolean result = null;
        // In the default branch this reduced remainder, not the original code, is what gets passed
        // on.
        int action = code % (0xebdd660 ^ DispatchKey.value());
        switch (action) {
            case 3:
                {
                    long dirtyFlags;
                    // Snapshotting and clearing under the lock means a change that arrives during
                    // the pass sets new bits and leads to another pass instead of being lost.
                    synchronized (this) {
                        dirtyFlags = this.mDirtyFlags;
                        this.mDirtyFlags = 0L;
                    }
                    // Read once, so one pass sees a single view model even if setViewModel runs on
                    // another thread.
                    RealIDReviewViewModel viewModel = this.viewModel;
                    boolean viewModelReviewCompletedGetValue = false;
                    Boolean viewModelReviewCompleted = null;
                    List<Review> viewModelReviews = null;
                    // dirtyFlags & 0xf
                    if (15L + dirtyFlags - (0xfL | dirtyFlags) != 0L) {
                        // dirtyFlags & 0xd
                        if (-1L - (-1L - dirtyFlags | -1L - 13L) != 0L) {
                            // Mask 0xd covers the reviews bit, the view model bit and full
                            // invalidation. For example, flags of 0x1 after a list change enter
                            // this branch but skip the completed branch, whose mask 0xe lacks 0x1.
                            LiveData<List<Review>> reviews;
                            if (viewModel != null) {
                                reviews = viewModel.getReviews();
                            } else {
                                reviews = null;
                            }
                            // Slot 0 ties this LiveData to localFieldId 0 in the field-change
                            // case; registering again on each pass follows a view model swap.
                            updateLiveDataRegistration(0, reviews);
                            if (reviews != null) {
                                viewModelReviews = reviews.getValue();
                            }
                        }
                        // dirtyFlags & 0xe
                        if (dirtyFlags + 14L - (dirtyFlags | 0xeL) != 0L) {
                            // Mask 0xe: flags of 0x2, 0x4 or 0x8 reach here, while 0x1 alone does
                            // not.
                            LiveData<Boolean> reviewCompleted;
                            if (viewModel != null) {
                                reviewCompleted = viewModel.isReviewCompleted();
                            } else {
                                reviewCompleted = null;
                            }
                            // Slot 1 ties this LiveData to localFieldId 1 in the field-change
                            // case.
                            updateLiveDataRegistration(1, reviewCompleted);
                            if (reviewCompleted != null) {
                                viewModelReviewCompleted = reviewCompleted.getValue();
                            }
                            // safeUnbox turns null into false, so the button stays disabled until
                            // the LiveData holds true.
                            viewModelReviewCompletedGetValue = ViewDataBinding.safeUnbox(viewModelReviewCompleted);
                        }
                    }
                    if ((dirtyFlags & 0xdL) != 0L) {
                        // The list is passed even when it is null, which happens with no view
                        // model or an unset LiveData.
                        ViewBindingAdapters.bindRecyclerData(this.reviewList, viewModelReviews);
                    }
                    if ((8L & dirtyFlags) != 0L) {
                        // Only bit 0x8 attaches the listener; the listener object never changes,
                        // so later passes skip this step.
                        this.submitButton.setOnClickListener(this.clickListener);
                    }
                    if ((dirtyFlags & 0xeL) != 0L) {
                        this.submitButton.setEnabled(viewModelReviewCompletedGetValue);
                    }
                    break;
                }
            case 9:
                {
                    boolean pending;
                    synchronized (this) {
                        // Any set bit, including the initial -1, counts as pending.
                        pending = this.mDirtyFlags != 0L;
                    }
                    result = pending;
                    break;
                }
            case 11:
                synchronized (this) {
                    // Assigns instead of ORing, so other pending bits are replaced. This is
                    // harmless because 0x8 is included in both masks, and the next pass re-reads
                    // everything.
                    this.mDirtyFlags = 8L;
                }
                requestRebind();
                break;
            case 12:
                {
                    int localFieldId = (Integer) args[0];
                    Object object = args[1];
                    int fieldId = (Integer) args[2];
                    // localFieldId is the registration slot: 0 is the reviews list and 1 is the
                    // completed flag; any other slot reports no change.
                    switch (localFieldId) {
                        case 0:
                            result = onReviewsChange((LiveData) object, fieldId);
                            break;
                        case 1:
                            result = onBooleanChange((LiveData) object, fieldId);
                            break;
                        default:
                            result = false;
                    }
                    break;
                }
            case 16:
                {
                    int variableId = (Integer) args[0];
                    Object variable = args[1];
                    boolean variableSet = true;
                    // Only the viewModel id is accepted; any other id returns false and stores
                    // nothing.
                    if (BindingIds.viewModel == variableId) {
                        setViewModel((RealIDReviewViewModel) variable);
                    } else {
                        variableSet = false;
                    }
                    result = variableSet;
                    break;
                }
            case 25:
                // Assigned before the flag is set, so the pass triggered by the rebind sees the
                // new model.
                this.viewModel = (RealIDReviewViewModel) args[0];
                synchronized (this) {
                    long dirtyFlags = this.mDirtyFlags;
                    // dirtyFlags | 0x4
                    this.mDirtyFlags = dirtyFlags + 4L - (dirtyFlags & 4L);
                }
                notifyPropertyChanged(BindingIds.viewModel);
                super.requestRebind();
                break;
            case 105:
                {
                    boolean changed;
                    // Only a change to the LiveData's own value id marks the binding dirty; other
                    // field ids return false.
                    if (((Integer) args[1]).intValue() == BindingIds.liveDataId) {
                        synchronized (this) {
                            // mDirtyFlags | 0x2
                            this.mDirtyFlags = -1L - (-1L - this.mDirtyFlags & -1L - 2L);
                            changed = true;
                        }
                    } else {
                        changed = false;
                    }
                    result = changed;
                    break;
                }
            case 106:
                {
                    boolean changed;
                    if (((Integer) args[1]).intValue() == BindingIds.liveDataId) {
                        synchronized (this) {
                            // mDirtyFlags | 0x1
                            this.mDirtyFlags = -1L - (-1L - this.mDirtyFlags & -1L - 1L);
                            changed = true;
                        }
                    } else {
                        changed = false;
                    }
                    result = changed;
                    break;
                }
            case 2044:
                {
                    // This is the submit click handler. It does nothing when no view model is
                    // bound. It navigates to the send-application destination.
                    RealIDReviewViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        int toSendApplication = R.id.toSendApplication;
                        // The directions carry only the destination action id and no arguments;
                        // the sourceId passed to onViewClick is not checked.
                        ActionOnlyNavDirections directions = new ActionOnlyNavDirections(toSendApplication);
                        viewModel.navigate(directions);
                    }
                    break;
                }
            default:
                // Unmatched remainders go to the parent's uJ along with the reduced action.
                return super.uJ(action, args);
        }
        return result;
    }

    @Override
    public void executeBindings() {
        dispatchAction(888158);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchAction(402016);
    }

    @Override
    public void invalidateAll() {
        dispatchAction(757280);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatchAction(925563, localFieldId, object, fieldId);
    }

    @Override
    public void setViewModel(@Nullable RealIDReviewViewModel viewModel) {
        dispatchAction(261797, viewModel);
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // Reached through the ViewClickCallback created with source id 1.
        dispatchAction(217071, sourceId, callbackArg_0);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The case this reaches must set result; a null there would throw on unboxing.
        return (Boolean) dispatchAction(598352, variableId, variable);
    }

    @Override
    public Object uJ(int code, Object... args) {
        // Entry point into the dispatch switch for callers that only know codes.
        return dispatchAction(code, args);
    }
}
