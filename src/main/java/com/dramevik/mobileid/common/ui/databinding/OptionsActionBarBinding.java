/*
 * Data-binding class for the options action bar with a single variable, title. Setting the title
 * stores it, sets bit 0x1 in mDirtyFlags and requests a rebind, while invalidation sets bit 0x2.
 * The binding pass snapshots and clears the flags under the object lock. It then sets the back
 * button's accessibility label when bit 0x2 is set, and the title text when either bit is. Every
 * overridden member forwards a fixed call code to dispatchAction, which reduces it modulo a
 * divisor derived from DispatchSeed.value() and runs the matching case.
 */
package com.dramevik.mobileid.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import com.dramevik.mobileid.common.ui.R;

import app.utils.AccessibilityUtilsKt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import text.TextBindingAdapter;
import com.dramevik.mobileid.BR;
import runtime.DispatchSeed;

public class OptionsActionBarBinding extends LayoutOptionActionBarBinding {

    /**
     * Maps the home-as-up button id to slot 3 of the array that mapBindings builds.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks a changed title and bit 0x2 a full rebind; the initial -1L has every bit set.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.options_action_bar_home_as_up_btn, 3);
    }

    public OptionsActionBarBinding(
        @Nullable final DataBindingComponent bindingComponent,
        @NonNull final View root) {
        // mapBindings fills a four-slot array from the root, and the private constructor reads
        // slots 0 to 3 from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private OptionsActionBarBinding(
        final DataBindingComponent bindingComponent,
        final View root,
        final Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageButton) bindings[2],
                (AppCompatImageButton) bindings[3],
                (MaterialTextView) bindings[1]);

        final LinearLayout rootLayout = (LinearLayout) bindings[0];
        // Tags are cleared after mapping, and the root then gets this binding under the
        // dataBinding tag id so it can be looked up from the view.
        rootLayout.setTag(null);
        this.backButton.setTag(null);
        this.titleView.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, once the superclass has assigned backButton and titleView, because a binding
        // pass reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dispatchAction(878817);
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean) dispatchAction(158942);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return (boolean) dispatchAction(598352, variableId, variable);
    }

    @Override
    public void setTitle(@Nullable String title) {
        dispatchAction(794690, title);
    }

    @Override
    public void executeBindings() {
        dispatchAction(224379);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return (boolean) dispatchAction(299180, localFieldId, object, fieldId);
    }

    
    public Object dispatch(int i, Object... args) {
        return dispatchAction(i, args);
    }

    // Runs the member selected by the call code
    private java.lang.Object dispatchAction(int callCode, java.lang.Object... args) {
        // Stays null for the branches that produce no value; only the status-reporting cases set
        // it.
        Boolean result = null;
        final int caseId = callCode % (DispatchSeed.value() ^ 0xebdd660);
        switch (caseId) {
            case 3: {
                long dirtyFlags = 0;
                // The flags are copied and zeroed under the lock, so a title set during the pass
                // marks a fresh bit for the next pass instead of being cleared.
                synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0;
                }
                final String title = this.mTitle;

                // same as (dirtyFlags & 0x2L) != 0
                if ((-1L - (-1L - dirtyFlags | -1L - 2L)) != 0) {
                    AccessibilityUtilsKt.setAccessibilityLabel(backButton, backButton.getResources().getString(R.string.mid_wl_options_action));
                }
                // Example: after invalidation the snapshot is 0x2, so both the label and the text
                // are set; after only a title change it is 0x1, so only the text is refreshed.
                if ((dirtyFlags & 0x3L) != 0) {
                    TextBindingAdapter.setText(titleView, title);
                }
                break;
            }
            case 9:
                synchronized (this) {
                    // Any set bit counts as pending, including the all-ones starting value.
                    result = mDirtyFlags != 0L;
                }
                break;
            case 11:
                synchronized (this) {
                    // Assigns rather than ORs, replacing a pending title bit with 0x2, which still
                    // covers the title text in the next pass.
                    mDirtyFlags = 0x2L;
                }
                // The rebind is requested only after the flag is set, so the scheduled pass sees
                // it.
                requestRebind();
                break;
            case 12:
                // Returns false without reading args.
                result = false;
                break;
            case 16: {
                final int variableId = (Integer) args[0];
                final Object variable = args[1];
                // Only BR.title is accepted; any other id returns false and leaves the binding
                // unchanged.
                if (BR.title == variableId) {
                    setTitle((String) variable);
                    result = true;
                } else {
                    result = false;
                }
                break;
            }
            case 25:
                // mTitle is written before the flag is set, so the next binding pass reads the new
                // value.
                this.mTitle = (String) args[0];
                synchronized (this) {
                    // same as mDirtyFlags |= 0x1L
                    mDirtyFlags = (-1L - (-1L - mDirtyFlags & -1L - 1L));
                }
                // Listeners for BR.title are notified before the rebind is requested.
                notifyPropertyChanged(BR.title);
                super.requestRebind();
                break;
            default:
                // Unmatched codes go to the superclass's uJ with the already reduced caseId, not
                // the original call code.
                return super.uJ(caseId, args);
        }
        return result;
    }
}
