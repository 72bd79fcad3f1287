/*
 * Binds a full-screen document layout to two variables, a loader controller (renderState) and a
 * document view model (uiState), and wires two click listeners and an included last-update
 * binding. Every public data-binding hook passes a fixed opcode and its arguments to the private
 * dispatch method, whose switch holds the real logic. Unmatched opcodes fall through to the
 * superclass uJ. Setters and LiveData changes only set bits in dirtyFlags and request a rebind.
 * The rebind case then reads and clears those bits under the object lock and updates only the
 * views whose inputs changed, while the included binding is invalidated, bound and given a
 * lifecycle owner alongside this one.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.dramevik.mobileid.miduiextension.SealAnimationView;
import com.dramevik.mobileid.ui.LoaderView;
import com.dramevik.mobileid.ui.view.DriverLicenseStatusView;
import com.dramevik.mobileid.ui.main.credentials.details.render.FullScreenDocumentLoaderController;

import binding.ViewBindingAdapters;
import credential.CredentialDetailsData;
import app.events3.LiveDataEventsKt;
import app.loader.RandomSource3;
import navigation.NavigationCommand;
import renderpage.DocumentViewModel;
import app.ui.StatusBindings;
import com.dortavan.eid.R;

/**
 * Also acts as the ClickHandler for its two ClickListener instances, which call back
 * internalCallbackOnClick with their own callback ids.
 */
public class ActivityFullScreenDocumentBindingLandImpl extends ActivityFullScreenDocumentBinding
        implements callback.ClickListener.ClickHandler {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @androidx.annotation.Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Eleven binding slots; the view in slot 1 contains the view_last_update_date include,
        // whose binding is placed in slot 6.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(
                1,
                new String[]{"view_last_update_date"},
                new int[]{6},
                new int[]{R.layout.view_last_update_date});
        // Maps the listed view IDs to slots 7 to 10, which the private constructor casts to their
        // view types.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131297826, 7);
        VIEW_IDS.put(2131297836, 8);
        VIEW_IDS.put(2131297594, 9);
        VIEW_IDS.put(2131297828, 10);
    }

    @androidx.annotation.Nullable
    public final callback.ClickListener firstCallback;
    @androidx.annotation.Nullable
    public final callback.ClickListener secondCallback;
    @androidx.annotation.Nullable
    public final TextViewBinding lastUpdateInclude;
    /**
     * Bit set of pending changes: 0x1 state LiveData, 0x2 included binding, 0x4 loading LiveData,
     * 0x8 renderState replaced, 0x10 uiState replaced, 0x20 full invalidation; always read and
     * written under synchronized(this).
     */
    public long dirtyFlags;

    public ActivityFullScreenDocumentBindingLandImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills the 11-slot array from the root view using INCLUDES and VIEW_IDS
        // before the private constructor reads it.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }
    private ActivityFullScreenDocumentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local observable count, matching field ids 0 to 2 handled on field change;
        // two positions in the superclass constructor receive null.
        super(bindingComponent, root, 3
                , (ImageView) bindings[4]
                , (MaterialButton) bindings[2]
                , (LoaderView) bindings[5]
                , null
                , (LinearLayout) bindings[1]
                , (TabLayout) bindings[9]
                , null
                , (DriverLicenseStatusView) bindings[3]
                , (ConstraintLayout) bindings[7]
                , (SealAnimationView) bindings[10]
                , (ViewPager2) bindings[8]
                );
        // Every bit set, so nothing counts as bound yet.
        this.dirtyFlags = -1L;

        this.image.setTag(null);
        this.actionButton.setTag(null);
        this.loader.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);
        // Registered as a contained binding only when the include was found in the mapped views.
        this.lastUpdateInclude = (TextViewBinding) bindings[6];
        if(lastUpdateInclude != null) {
            setContainedBinding(lastUpdateInclude);
        }
        this.container.setTag(null);
        this.licenseStatus.setTag(null);

        // Stores this binding on the root under the dataBinding tag so the root view can be mapped
        // back to it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        firstCallback = new callback.ClickListener(this, 2);
        // Callback ids matter: firstCallback (id 2) goes on the image and secondCallback (id 1) on
        // the action button, and the click case routes by these ids.
        secondCallback = new callback.ClickListener(this, 1);
        // invalidate all pending bindings
        invalidateAll();
    }

    private Object dispatch(int opcode, Object... args) {
        Boolean result = null;
        // reduce the encoded opcode to its case number
        int op = opcode % (0xebdd660 ^ RandomSource3.nextInt());
        switch (op) {
            case 3: {
                long dirty;
                // Snapshot and clear the flags in one locked step so changes arriving during
                // binding set fresh bits for the next pass instead of being lost.
                synchronized (this) {
                    dirty = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                FullScreenDocumentLoaderController renderState = this.renderState;
                DocumentViewModel uiState = this.uiState;
                // 0x2c is full invalidation, renderState replaced or loading LiveData changed;
                // after setRenderState only 0x8 is set, 0x8 & 0x2c = 0x8 so the loader is rebound,
                // while 0x8 & 0x31 = 0 leaves the status view alone.
                long loadingDirty = dirty & 0x2cL;
                boolean uiStateHasFeature = false;
                CredentialDetailsData stateValue = null;
                boolean renderStateIsLoading;
                if (loadingDirty != 0L) {
                    androidx.lifecycle.LiveData isLoading;
                    if (renderState != null) {
                        isLoading = renderState.isLoading;
                    } else {
                        isLoading = null;
                    }
                    // Re-registers local field 2 on the current LiveData so later value changes
                    // reach the field-change case; a null controller registers null.
                    updateLiveDataRegistration(2, isLoading);
                    // safeUnbox turns a null LiveData or null value into false, which hides the
                    // loader.
                    renderStateIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
                } else {
                    renderStateIsLoading = false;
                }
                // 0x31 is full invalidation, uiState replaced or state LiveData changed;
                // setUiState sets 0x10, so state and hasFeature are re-read but the loader is not.
                long stateDirty = dirty & 0x31L;
                if (stateDirty != 0L) {
                    androidx.lifecycle.LiveData state;
                    if (uiState != null) {
                        state = uiState.getStateValue();
                    } else {
                        state = null;
                    }
                    updateLiveDataRegistration(0, state);
                    if (state != null) {
                        stateValue = (CredentialDetailsData) state.getValue();
                    }
                    // hasFeature is read only when uiState itself was replaced or everything was
                    // invalidated (0x30), not on a mere state LiveData change, and it is applied
                    // under the same mask below.
                    if ((dirty & 0x30L) != 0L && uiState != null) {
                        uiStateHasFeature = uiState.getHasFeature();
                    }
                }
                // Listeners are attached only on full invalidation because the callback objects
                // never change.
                if ((dirty & 0x20L) != 0L) {
                    this.image.setOnClickListener(this.firstCallback);
                    this.actionButton.setOnClickListener(this.secondCallback);
                }
                if ((dirty & 0x30L) != 0L) {
                    ViewBindingAdapters.bindVisibility(this.actionButton, uiStateHasFeature);
                    this.lastUpdateInclude.setViewModel(uiState);
                }
                if (loadingDirty != 0L) {
                    ViewBindingAdapters.bindVisibility(this.loader, renderStateIsLoading);
                }
                if (stateDirty != 0L) {
                    StatusBindings.setStatus(this.licenseStatus, stateValue);
                }
                // Runs the include's own pending bindings on every pass; bit 0x2 is in none of the
                // masks above, so this call is what applies include changes.
                androidx.databinding.ViewDataBinding.executeBindingsOn(this.lastUpdateInclude);
                break;
            }
            // Pending if this binding has set bits or, failing that, if the include has unapplied
            // changes.
            case 9: {
                boolean pending;
                synchronized (this) {
                    pending = this.dirtyFlags != 0L;
                }
                if (!pending) {
                    pending = this.lastUpdateInclude.hasPendingBindings();
                }
                result = pending;
                break;
            }
            // Sets only 0x20, which every mask above contains, so the next pass rebinds
            // everything; the include is invalidated as well.
            case 11:
                synchronized (this) {
                    this.dirtyFlags = 32L;
                }
                this.lastUpdateInclude.invalidateAll();
                requestRebind();
                break;
            // Maps an observed change to its dirty bit: local field 0 (state LiveData) sets 0x1, 1
            // (include) sets 0x2, 2 (loading LiveData) sets 0x4; only fieldId 0 counts, anything
            // else returns false.
            case 12: {
                int localFieldId = (Integer) args[0];
                Object observable = args[1];
                int fieldId = (Integer) args[2];
                boolean changed = false;
                if (localFieldId == 0) {
                    androidx.lifecycle.LiveData observableCast = (androidx.lifecycle.LiveData) observable;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 1L;
                            changed = true;
                        }
                    }
                } else if (localFieldId == 1) {
                    TextViewBinding binding = (TextViewBinding) observable;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 2L;
                            changed = true;
                        }
                    }
                } else if (localFieldId == 2) {
                    androidx.lifecycle.LiveData observableCast = (androidx.lifecycle.LiveData) observable;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4L;
                            changed = true;
                        }
                    }
                }
                result = changed;
                break;
            }
            // Variable id 18 is renderState and 25 is uiState; any other id returns false, and a
            // value of the wrong type throws ClassCastException.
            case 16: {
                int variableId = (Integer) args[0];
                Object value = args[1];
                boolean set;
                if (18 == variableId) {
                    setRenderState((FullScreenDocumentLoaderController) value);
                    set = true;
                } else if (25 != variableId) {
                    set = false;
                } else {
                    setUiState((DocumentViewModel) value);
                    set = true;
                }
                result = set;
                break;
            }
            // The include receives the same lifecycle owner so its LiveData bindings are observed
            // too.
            case 22: {
                androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) args[0];
                super.setLifecycleOwner(lifecycleOwner);
                this.lastUpdateInclude.setLifecycleOwner(lifecycleOwner);
                break;
            }
            // Stores the controller, marks 0x8, notifies listeners of variable 18 and schedules a
            // rebind.
            case 28:
                this.renderState = (FullScreenDocumentLoaderController) args[0];
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                notifyPropertyChanged(18);
                super.requestRebind();
                break;
            // Same sequence for uiState, with bit 0x10 and variable 25.
            case 29:
                this.uiState = (DocumentViewModel) args[0];
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }
                notifyPropertyChanged(25);
                super.requestRebind();
                break;
            // Click routing: callback 1 (action button) posts a unit event on the view model's
            // single-event LiveData, callback 2 (image) dispatches the ActionCodes navigation
            // command; other ids and a null uiState do nothing.
            case 2044: {
                int callbackId = (Integer) args[0];
                View view = (View) args[1];
                if (callbackId != 1) {
                    if (callbackId != 2) {
                        break;
                    }
                    DocumentViewModel viewModel = this.uiState;
                    if (viewModel != null) {
                        viewModel.dispatchNavigation(NavigationCommand.ActionCodes.INSTANCE);
                    }
                    break;
                }
                DocumentViewModel viewModel = this.uiState;
                if (viewModel != null) {
                    LiveDataEventsKt.postUnit(viewModel.getSingleEventLive());
                }
                break;
            }
            default:
                return super.uJ(op, args);
        }
        return result;
    }

    /**
     * Each override passes a fixed opcode and its arguments to dispatch; the boolean hooks cast
     * the returned object to Boolean.
     */
    @Override
    public void executeBindings() {
        dispatch(551594);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatch(205687);
    }

    @Override
    public void invalidateAll() {
        dispatch(327226);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatch(719885, localFieldId, object, fieldId);
    }

    @Override
    public void setRenderState(@androidx.annotation.Nullable FullScreenDocumentLoaderController renderState) {
        dispatch(383337, renderState);
    }

    @Override
    public void setUiState(@androidx.annotation.Nullable DocumentViewModel uiState) {
        dispatch(663808, uiState);
    }

    @Override
    public final void internalCallbackOnClick(int index, View view) {
        dispatch(843454, index, view);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return (Boolean) dispatch(411372, variableId, variable);
    }

    /**
     * Public entry into the same dispatch switch, taking a raw opcode and arguments.
     */
    @Override
    public Object uJ(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        dispatch(93512, lifecycleOwner);
    }
}
