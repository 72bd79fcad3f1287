/*
 * Concrete binding for a requirements list row. The constructor maps eight views out of the
 * layout, clears their tags, tags the root with this binding, creates one click listener and
 * invalidates everything. Each lifecycle override reduces its selector modulo (0xebdd660 ^
 * DispatchKey.value()) and lets dispatch pick a branch: applying bindings, reporting pending work,
 * invalidating, setting the variable, storing the requirement, or handling a click. mDirtyFlags
 * links these branches: the setter sets bit 1, invalidateAll stores 2, and the apply branch copies
 * and clears the flags under the object lock. It redraws the row when either low bit is set.
 */
package com.dramevik.mobileid.realid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.generated.callback.ViewClickCallback;
import com.dramevik.mobileid.realid.ui.requirements.DocumentScanStatus;
import com.dramevik.mobileid.realid.ui.requirements.Requirement;

import app.events3.LiveDataEventsKt;
import guard.DispatchKey;
import binding2.RequirementsBindingAdapterKt;
import binding.ViewBindingAdapters;

public class RequirementsItemBindingImpl extends RequirementsItemBinding implements ViewClickCallback.ClickHandler {

    /**
     * With no included layouts and no id-only views, mapBindings fills only the slots the layout
     * itself provides.
     */
    @androidx.annotation.Nullable public static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts as all ones, so the row counts as dirty before the first pass. Guarded by
     * synchronized(this) wherever it is read or written.
     */
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull public final MaterialCardView cardView;
    @androidx.annotation.NonNull public final ConstraintLayout constraintLayout;
    @androidx.annotation.NonNull public final ImageView statusIcon;
    /**
     * Built once in the constructor and reused on every binding pass.
     */
    @androidx.annotation.Nullable public final View.OnClickListener clickListener;

    public RequirementsItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight is the number of slots requested. The next constructor reads indices 0 to 7.
        this(bindingComponent, root, (Object[]) ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
    }

    public RequirementsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 6 title, 2 subtitle, 4 completed, 3 finished, 5 one-scanned; card 0,
        // constraint layout 1 and status icon 7 are read below.
        super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.statusIcon = (ImageView) bindings[7];
        this.statusIcon.setTag(null);
        this.completedIcon.setTag(null);
        this.finishedIcon.setTag(null);
        this.oneScannedIcon.setTag(null);
        // Tags the root with this binding, so looking up the binding from the root view returns
        // this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new ViewClickCallback(this, 1);
        // Must come last, because it requests a rebind that reads the fields assigned above.
        this.invalidateAll();
    }

    private Object dispatch(int binding_param, Object... args) {
        Boolean result = null;
        int reduced = binding_param % (0xebdd660 ^ DispatchKey.value());
        switch (reduced) {
            case 3: {
                long dirtyFlags;
                // Copying and clearing in one locked step means a setter that runs during this
                // pass sets its bit again and triggers another pass, so the change is not lost.
                synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0L;
                }
                Requirement requirementCopy = this.requirements;
                // The mask 3 covers both flag sources. After setRequirements the flags are 1, and
                // 1 & 3 = 1. After invalidateAll they are 2, and 2 & 3 = 2. Both results are
                // non-zero, so the views are rewritten.
                long requirementDirty = dirtyFlags & 3L;
                boolean clickable = false;
                DocumentScanStatus status = null;
                String title = null;
                String subtitle;
                boolean notClickable;
                if (requirementDirty != 0L) {
                    if (requirementCopy != null) {
                        status = requirementCopy.getStatus();
                        subtitle = requirementCopy.getDescription();
                        title = requirementCopy.getTitle();
                        clickable = requirementCopy.getEnabled();
                    } else {
                        subtitle = null;
                        title = null;
                    }
                    notClickable = !clickable;
                } else {
                    // These values are never used, because the writes below use the same dirty
                    // test.
                    notClickable = false;
                    subtitle = null;
                    status = null;
                }
                if (requirementDirty != 0L) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
                    View clickTarget = this.constraintLayout;
                    // Reattached and re-enabled on every dirty pass. getEnabled decides whether
                    // the row accepts clicks.
                    clickTarget.setOnClickListener(this.clickListener);
                    clickTarget.setClickable(clickable);
                    // The status icon's visibility is bound to the inverse of the requirement's
                    // enabled flag.
                    ViewBindingAdapters.bindVisibility(this.statusIcon, notClickable);
                    // Each icon is compared with one DocumentScanStatus constant. With a null
                    // requirement, status is null for all three.
                    RequirementsBindingAdapterKt.bindVisibility(this.completedIcon, status, DocumentScanStatus.COMPLETED);
                    RequirementsBindingAdapterKt.bindVisibility(this.finishedIcon, status, DocumentScanStatus.FINISHED);
                    RequirementsBindingAdapterKt.bindVisibility(this.oneScannedIcon, status, DocumentScanStatus.ONE_SCANNED);
                }
                break;
            }
            case 9: {
                boolean pending;
                synchronized (this) {
                    // True until the first pass, because the flags start as all ones.
                    pending = mDirtyFlags != 0L;
                }
                result = pending;
                break;
            }
            case 11:
                synchronized (this) {
                    // Assigning 2 replaces any pending bit 1. The apply branch still redraws,
                    // because 2 lies inside mask 3.
                    mDirtyFlags = 2L;
                }
                requestRebind();
                break;
            case 12:
                // onFieldChange always reports false, because this binding observes no local
                // fields.
                result = false;
                break;
            case 16: {
                int variableId = (Integer) args[0];
                Object variable = args[1];
                // Only BR.item is accepted. A value of another type for that id throws
                // ClassCastException in the cast.
                if (BR.item == variableId) {
                    setRequirements((Requirement) variable);
                    result = true;
                } else {
                    result = false;
                }
                break;
            }
            case 25:
                // The field is written before the flag is set, so a pass that sees bit 1 also sees
                // the new requirement.
                requirements = (Requirement) args[0];
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                notifyPropertyChanged(BR.item);
                // Calls the superclass requestRebind directly, as a setter path, after notifying
                // listeners of BR.item.
                super.requestRebind();
                break;
            case 2044: {
                // sourceId and the clicked view are ignored. The row posts its requirement's
                // navigation command, and does nothing while no requirement is bound.
                Requirement requirementCopy = this.requirements;
                if (requirementCopy != null) {
                    requirementCopy.postEvent(requirementCopy.getNavigationCommand());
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
        dispatch(215030);
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean) dispatch(280479);
    }

    @Override
    public void invalidateAll() {
        dispatch(747931);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (boolean) dispatch(757281, localFieldId, object, fieldId);
    }

    /**
     * The setter goes through dispatch, so assignment, dirty marking and notification all happen
     * in the shared branch.
     */
    @Override public void setRequirements(@androidx.annotation.Nullable Requirement requirements) {dispatch(504871, requirements);}

    /**
     * Called by the ViewClickCallback built in the constructor. It forwards the source id and view
     * to dispatch.
     */
    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        RequirementsItemBindingImpl requirementsBinding = RequirementsItemBindingImpl.this;
        requirementsBinding.dispatch(151628, sourceId, callbackArg_0);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return (boolean) dispatch(747936, variableId, variable);
    }

    /**
     * Sends every uJ call through dispatch, which passes unmatched remainders to the superclass.
     */
    @Override
    public Object uJ(int binding_param, Object... args) {
        return dispatch(binding_param, args);
    }
}
