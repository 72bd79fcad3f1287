/*
 * Concrete binding for the getting-ready layout. The constructor fills ten view slots of an
 * 11-slot bindings array, clears the views' binding tags, registers itself on the root, creates
 * two click callbacks and calls K0. Every override packs its arguments and forwards them to
 * dispatchImpl, whose cases format the view model's flow name into the description and install
 * click listeners, route clicks to showDetails or startEnrollment, accept the view model as a
 * variable, report pending changes, reset the dirty bits and store a new view model. All reads and
 * writes of dirtyFlags happen inside synchronized(this).
 */
package com.dramevik.mobileid.realid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import text.TextBindingAdapter;
import guard.DispatchKey;

import com.dramevik.mobileid.realid.BindingIds;
import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.generated.callback.ViewClickCallback;
import com.dramevik.mobileid.realid.ui.gettingready.RealIDGettingReadyViewModel;

public class GettingReadyFragmentBindingImpl extends GettingReadyFragmentBinding implements ViewClickCallback.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout view ids to their slots 4 to 10 in the bindings array; slots 0 to 3 (root,
        // description and both buttons) are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.gettingReadyStepsTitle, 5);
        sViewsWithIds.put(R.id.gettingReadyStepOne, 6);
        sViewsWithIds.put(R.id.gettingReadyStepTwo, 7);
        sViewsWithIds.put(R.id.gettingReadyStepThree, 8);
        sViewsWithIds.put(R.id.gettingReadyStepFour, 9);
        sViewsWithIds.put(R.id.buttons, 10);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    @Nullable
    public final View.OnClickListener secondClickListener;

    @Nullable
    public final View.OnClickListener firstClickListener;

    /**
     * Pending-change bits: value 1 marks a new view model, value 2 marks a full rebind that also
     * installs listeners; the rebind case reads and clears them.
     */
    public long dirtyFlags;

    public GettingReadyFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array that mapBindings fills, indices 0 to 10.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public GettingReadyFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent constructor: for example bindings[10] becomes
        // buttons, bindings[4] title and bindings[1] description.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[10],
                (TextView) bindings[9],
                (TextView) bindings[6],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[1],
                (Button) bindings[2],
                (Button) bindings[3],
                (TextView) bindings[4]);
        // -1L sets every bit, so the first rebind both writes the description and installs the
        // click listeners.
        this.dirtyFlags = -1L;

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers left on these views in the layout; the root then
        // gets this binding under the dataBinding tag.
        this.rootLayout.setTag(null);
        this.description.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // The ids 2 and 1 come back as sourceId in the click case: 1 calls showDetails and 2 calls
        // startEnrollment.
        this.secondClickListener = new ViewClickCallback(this, 2);
        this.firstClickListener = new ViewClickCallback(this, 1);
        K0();
    }

    @Override
    public Object uJ(int i, Object... os) {
        return dispatchImpl(i, os);
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // sourceId and the clicked view go in as args[0] and args[1]; the click case reads only
        // the id.
        dispatchImpl(235769, new Object[]{sourceId, callbackArg_0});
    }

    @Override
    public boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        return (boolean) dispatchImpl(280482, new Object[]{mLocalFieldId, object, fieldId});
    }

    @Override
    public boolean H0() {
        return (boolean) dispatchImpl(336573, new Object[0]);
    }

    @Override
    public void K0() {
        dispatchImpl(168293, new Object[0]);
    }

    @Override
    public void D() {
        dispatchImpl(74795, new Object[0]);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (boolean) dispatchImpl(261788, new Object[]{variableId, variable});
    }

    @Override
    public void setViewModel(@Nullable RealIDGettingReadyViewModel viewModel) {
        dispatchImpl(850784, new Object[]{viewModel});
    }

    private Object dispatchImpl(int code, Object... args) {
        int delta = 0xebdd660 ^ DispatchKey.seed();
        switch (code % delta) {
            case 3:
                // Copying and zeroing the flags under the lock means a change that arrives during
                // this rebind sets fresh bits for the next pass instead of being lost.
                long dirtyFlagsCopy;
                synchronized (this) {
                    dirtyFlagsCopy = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
                RealIDGettingReadyViewModel viewmodelFlowName = this.viewModel;
                String viewModelFlowName = null;
                // same as dirtyFlagsCopy & 3
                long changedFlags = -1L - (-1L - 3L | -1L - dirtyFlagsCopy);
                if (changedFlags != 0) {
                    if (changedFlags != 0) {
                        if (viewmodelFlowName != null) {
                            // With no view model, viewModelFlowName stays null and null is what
                            // String.format receives as its argument.
                            viewModelFlowName = viewmodelFlowName.getFlowName();
                        }
                    }

                    // The description text is rebuilt whenever bit 1 or bit 2 of the dirty flags
                    // is set, using the format string from the view's own resources.
                    String descriptionFormattedModelGetFlowName = String.format(
                            this.description.getResources().getString(R.string.mid_wl_real_id_getting_ready),
                            viewModelFlowName);

                    if (changedFlags != 0) {
                        TextBindingAdapter.setText(this.description, descriptionFormattedModelGetFlowName);
                    }
                }

                // Only bit 2 installs listeners, so swapping the view model alone (bit 1) leaves
                // the existing listeners in place.
                if ((dirtyFlagsCopy & 2L) != 0) {
                    this.firstButton.setOnClickListener(this.firstClickListener);
                    this.secondButton.setOnClickListener(this.secondClickListener);
                }
                break;

            case 2044:
                // args[0] is the callback's sourceId; an id other than 1 or 2 does nothing.
                switch ((int) args[0]) {
                    case 1:
                            // A click with no view model set is ignored instead of failing.
                            boolean viewModelNullCheck = viewModel != null;
                            if (viewModelNullCheck) {
                                viewModel.showDetails();
                            }

                            break;

                    case 2:
                            boolean viewModelNullCheckNo1 = viewModel != null;
                            if (viewModelNullCheckNo1) {
                                viewModel.startEnrollment();
                            }

                            break;
                }
                break;

            case 12:
                // Always false: this binding observes no local fields (its local field count is
                // 0).
                return false;

            case 11:
                synchronized (this) {
                    // Assigning 2 replaces any other pending bits, so only the listener-installing
                    // part of the rebind is forced.
                    this.dirtyFlags = 2;
                }
                g1();
                break;

            case 16:
                boolean variableSet = true;
                // Only the id BindingIds.viewModel is accepted; any other id returns false and
                // changes nothing.
                if (BindingIds.viewModel == (int) args[0]) {
                    setViewModel((RealIDGettingReadyViewModel) args[1]);
                } else {
                    variableSet = false;
                }
                return variableSet;

            case 9:
                boolean dirtyFlagsIsNot0;
                synchronized (this) {
                    // True while any dirty bit is still pending, that is, while a rebind has work
                    // left to do.
                    dirtyFlagsIsNot0 = (this.dirtyFlags == 0l ? false: true);
                }
                return dirtyFlagsIsNot0;

            case 25:
                // The field is written before the dirty bit, so the next rebind reads the new view
                // model.
                viewModel = (RealIDGettingReadyViewModel) args[0];

                synchronized(this) {
                    long flags = dirtyFlags;
                    // sets the lowest bit
                    dirtyFlags = flags + 1L - (flags & 1L);
                }
                // Notifies observers of the viewModel property before super.g1 runs.
                notifyPropertyChanged(BindingIds.viewModel);
                super.g1();
                break;

            default:
                // The reduced remainder, not the raw code, is handed to the superclass dispatcher.
                return super.uJ(code % delta, args);
        }
        return null;
    }
}
