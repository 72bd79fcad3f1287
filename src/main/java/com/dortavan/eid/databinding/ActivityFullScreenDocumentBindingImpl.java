/*
 * Binds a full-screen document layout to a loader controller and a document view model. It shows
 * or hides a loader from the controller's loading LiveData, sets a licence status view from the
 * view model's state LiveData, shows the action button by the view model's feature flag, and wires
 * two clicks to back navigation and to a single event. Each public binding method hands a fixed
 * code to dispatchInternal, which picks a case from the code's remainder. The mDirtyFlags bit set
 * is shared between cases: setters and field-change notices OR bits into it under the object's
 * lock, and the rebind case takes and clears it, then applies only the updates whose bits were
 * set. The included last-update binding follows this one for view model, lifecycle owner,
 * invalidation and pending checks.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.miduiextension.SealAnimationView;
import com.dramevik.mobileid.ui.LoaderView;
import com.dramevik.mobileid.ui.main.credentials.details.render.FullScreenDocumentLoaderController;
import com.dramevik.mobileid.ui.view.DriverLicenseStatusView;

import binding.ViewBindingAdapters;
import callback.ClickListener;
import credential.CredentialDetailsData;
import renderpage.DocumentViewModel;
import app.events3.LiveDataEventsKt;
import app.loader.RandomSource3;
import navigation.NavigationCommand;
import app.ui.StatusBindings;
import com.dortavan.eid.R;

public class ActivityFullScreenDocumentBindingImpl extends ActivityFullScreenDocumentBinding implements ClickListener.ClickHandler {

    /**
     * Include table for 11 binding slots: the view in slot 1 includes view_last_update_date, which
     * mapBindings binds into slot 6, the TextViewBinding handed to the base constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"view_last_update_date"}, new int[]{6}, new int[]{R.layout.view_last_update_date});
        // Maps four id keys to slots 7 to 10 of the bindings array; the constructor casts those
        // slots to the title text, the pager, the tabs and the seal animation view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297642, 7);
        sViewsWithIds.put(2131297836, 8);
        sViewsWithIds.put(2131297594, 9);
        sViewsWithIds.put(2131297828, 10);
    }

    // variable values
    public long mDirtyFlags = -1L;

    // listeners
    @Nullable
    public final ClickListener mCallback1;
    /**
     * mCallback1 (source id 1, on image) and mCallback2 (source id 2, on actionButton) both call
     * back into internalCallbackOnClick with their source id.
     */
    @Nullable
    public final ClickListener mCallback2;

    /**
     * mapBindings walks the root view tree into an 11-slot array using the include and id tables;
     * the private constructor then reads views out of that array by slot.
     */
    public ActivityFullScreenDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityFullScreenDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            @Nullable Object[] bindings) {
        // The 3 passed as local field count matches the three observed sources that onFieldChange
        // tells apart: the state LiveData (0), the included binding (1) and the loading LiveData
        // (2).
        super(bindingComponent, root, 3,
                (ImageView) bindings[2],
                (MaterialButton) bindings[4],
                (LoaderView) bindings[5],
                (TextViewBinding) bindings[6],
                null, (TabLayout) bindings[9],
                (MaterialTextView) bindings[7],
                (DriverLicenseStatusView) bindings[3],
                (ConstraintLayout) bindings[1],
                (SealAnimationView) bindings[10],
                (ViewPager2) bindings[8]);
        this.image.setTag(null);
        this.actionButton.setTag(null);
        this.loader.setTag(null);
        // Registering innerBinding (the included last-update text) as contained lets its pending
        // state and lifecycle owner follow this binding.
        setContainedBinding(this.innerBinding);
        ((FrameLayout) bindings[0]).setTag(null);
        this.licenseStatus.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // mDirtyFlags starts at -1, so every bit is set and the first rebind runs every branch,
        // including the one that attaches the click callbacks created just above.
        invalidateAll();
    }

    // Every binding call is routed here by a numeric code; unknown codes go to the base class.
    private Object dispatchInternal(int id, Object... args) {
        Boolean result = null;
        // The case is the remainder of id divided by 0xebdd660 XOR RandomSource3.nextInt3(). A
        // remainder not listed here goes to the base uJ as the remainder, not the original id.
        int classId = id % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (classId) {
            // Rebind. Copying and clearing the bits under the lock keeps changes that arrive
            // during the update for the next pass. Bit meanings: 1 state value changed, 2 included
            // binding changed, 4 loading value changed, 8 renderState set, 16 uiState set, 32 full
            // invalidation.
            case 3: {
                long dirtyFlags;
                synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0L;
                }
                FullScreenDocumentLoaderController renderState = this.renderState;
                DocumentViewModel uiState = this.uiState;
                // 44 is 32|8|4, so the loader is recomputed only on full invalidation, a new
                // renderState or a new isLoading value.
                long loadingFlags = dirtyFlags & 44L;
                boolean uiStateHasFeature = false;
                CredentialDetailsData value = null;
                boolean renderStateIsLoading = false;
                if (loadingFlags != 0L) {
                    LiveData<Boolean> isLoading = null;
                    if (renderState != null) {
                        isLoading = renderState.isLoading;
                    }
                    // Registering slot 2 observes the current isLoading LiveData in place of any
                    // earlier one, so its later changes come back through onFieldChange with local
                    // id 2.
                    updateLiveDataRegistration(2, isLoading);
                    // safeUnbox turns null into false, so a null controller or an unset value
                    // hides the loader.
                    renderStateIsLoading = safeUnbox(isLoading != null ? isLoading.getValue() : null);
                }
                // 49 is 32|16|1. Inside it, the 48 test (32|16) reads getHasFeature only on
                // invalidation or a new uiState, not when only the state value changed.
                long stateFlags = dirtyFlags & 49L;
                if (stateFlags != 0L) {
                    LiveData<CredentialDetailsData> state = null;
                    if (uiState != null) {
                        state = uiState.getStateValue();
                    }
                    updateLiveDataRegistration(0, state);
                    if (state != null) {
                        value = state.getValue();
                    }
                    if ((dirtyFlags & 48L) != 0L && uiState != null) {
                        uiStateHasFeature = uiState.getHasFeature();
                    }
                }
                // The listeners do not depend on any variable, so they are attached only when bit
                // 32 is set.
                if ((dirtyFlags & 32L) != 0L) {
                    this.image.setOnClickListener(this.mCallback1);
                    this.actionButton.setOnClickListener(this.mCallback2);
                }
                // With a null uiState, uiStateHasFeature stays false, which hides the button, and
                // the included binding receives null.
                if ((dirtyFlags & 48L) != 0L) {
                    ViewBindingAdapters.setVisible(this.actionButton, uiStateHasFeature);
                    this.innerBinding.setViewModel(uiState);
                }
                if (loadingFlags != 0L) {
                    ViewBindingAdapters.setVisible(this.loader, renderStateIsLoading);
                }
                if (stateFlags != 0L) {
                    // value stays null when uiState, its LiveData or the current value is null.
                    StatusBindings.setStatus(this.licenseStatus, value);
                }
                // The included binding runs on every pass, even when no bit here was set, so its
                // own pending changes are still applied.
                executeBindingsOn(this.innerBinding);
                break;
            }
            // Pending if this binding has any bit set, or else if the included binding reports
            // pending changes.
            case 9: {
                boolean pending;
                synchronized (this) {
                    pending = mDirtyFlags != 0L;
                }
                if (!pending) {
                    pending = this.innerBinding.hasPendingBindings();
                }
                result = pending;
                break;
            }
            // Full invalidation replaces all bits with 32, which the masks 44, 49 and 48 all
            // contain, so the next rebind runs every branch.
            case 11:
                synchronized (this) {
                    mDirtyFlags = 32L;
                }
                this.innerBinding.invalidateAll();
                requestRebind();
                break;
            // Field change. The arguments are the local field id, the source and the field id.
            // Only field id 0 sets a bit and returns true, and the base class rebinds only on
            // true.
            case 12: {
                int localFieldId = (Integer) args[0];
                Object object = args[1];
                int fieldId = (Integer) args[2];
                boolean dataChanged = false;
                switch (localFieldId) {
                    case 0: {
                        LiveData<?> state = (LiveData<?>) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                mDirtyFlags |= 1L;
                                dataChanged = true;
                            }
                        }
                        break;
                    }
                    // Bit 2 is in none of the masks 44, 49, 48 or 32; it only causes a rebind
                    // pass, in which executeBindingsOn applies the included binding's change.
                    case 1: {
                        TextViewBinding lastUpdateBinding = (TextViewBinding) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                mDirtyFlags |= 2L;
                                dataChanged = true;
                            }
                        }
                        break;
                    }
                    case 2: {
                        androidx.lifecycle.LiveData isLoading = (androidx.lifecycle.LiveData) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                mDirtyFlags |= 4L;
                                dataChanged = true;
                            }
                        }
                        break;
                    }
                }
                result = dataChanged;
                break;
            }
            // Variable id 18 maps to renderState and 25 to uiState; any other id returns false. A
            // variable of the wrong type fails at the cast.
            case 16: {
                int variableId = (Integer) args[0];
                Object variable = args[1];
                boolean variableSet = true;
                if (18 == variableId) {
                    setRenderState((FullScreenDocumentLoaderController) variable);
                }
                else if (25 == variableId) {
                    setUiState((DocumentViewModel) variable);
                }
                else {
                    variableSet = false;
                }
                result = variableSet;
                break;
            }
            // The same owner goes to the included binding, so its LiveData observation follows the
            // same lifecycle.
            case 22: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) args[0];
                super.setLifecycleOwner(lifecycleOwner);
                this.innerBinding.setLifecycleOwner(lifecycleOwner);
                break;
            }
            // Sets bit 8, notifies property 18 (the id setVariable maps to renderState) and
            // schedules a rebind.
            case 28:
                this.renderState = (FullScreenDocumentLoaderController) args[0];
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                notifyPropertyChanged(18);
                super.requestRebind();
                break;
            // Sets bit 16, notifies property 25 and schedules a rebind; the rebind then
            // re-registers the state LiveData of the new view model.
            case 29:
                this.uiState = (DocumentViewModel) args[0];
                synchronized (this) {
                    mDirtyFlags |= 16L;
                }
                notifyPropertyChanged(25);
                super.requestRebind();
                break;
            // Click on source 1 (image) dispatches the back navigation command; click on source 2
            // (actionButton) posts a unit to the single-event LiveData. With a null uiState the
            // click does nothing.
            case 2044: {
                int sourceId = (int) args[0];
                View callbackView = (View) args[1];
                switch (sourceId) {
                    case 1: {
                        DocumentViewModel uiState = this.uiState;
                        if (uiState != null) {
                            uiState.dispatchNavigation(NavigationCommand.Companion.getBack());
                        }
                        break;
                    }
                    case 2: {
                        DocumentViewModel uiState = this.uiState;
                        if (uiState != null) {
                            LiveDataEventsKt.postUnit(uiState.getSingleEventLive());
                        }
                        break;
                    }
                }
                break;
            }
            default:
                return super.uJ(classId, args);
        }
        // result stays null in every case that sets no result: rebind, invalidation, setters,
        // lifecycle and clicks.
        return result;
    }

    /**
     * None of the overrides below holds logic of its own: each passes a fixed code and its
     * arguments to dispatchInternal and casts the result where one is returned.
     */
    @Override
    public void executeBindings() {
        dispatchInternal(598339);return;
    }
    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchInternal(402016);
    }
    @Override
    public void invalidateAll() {
        dispatchInternal(822723);return;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId){
        return (Boolean) dispatchInternal(252435, localFieldId,object,fieldId);
    }
    @Override
    public void setRenderState(@Nullable FullScreenDocumentLoaderController renderState){
        dispatchInternal(345941,renderState);return;
    }
    @Override
    public void setUiState(@Nullable DocumentViewModel uiState){
        dispatchInternal(542271,uiState);return;
    }
    @Override
    public final void internalCallbackOnClick(int sourceId, View callbackView){
        dispatchInternal(20742, sourceId,callbackView);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable){
        return (Boolean) dispatchInternal(102855,variableId,variable);
    }
    /**
     * The base class and the static helpers can reach dispatchInternal by code through uJ.
     */
    @Override
    public Object uJ(int id, Object... args) {
        return dispatchInternal(id, args);
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner){
        dispatchInternal(420727, lifecycleOwner);
        return;
    }
}
