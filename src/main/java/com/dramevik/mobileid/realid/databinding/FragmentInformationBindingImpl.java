/*
 * Fills a FragmentInformationBinding from a RealIDInformationViewModel: it sets the title, notes
 * and subtitle texts, shows or hides the notes together with their label, and wires the action
 * button to a click callback. Each override, from setInformation and setVariable to onViewClick
 * and uJ, forwards a code and arguments to handleDispatch. handleDispatch reduces the code modulo
 * a value built from RandomSource3.nextInt3() and switches on the remainder. mDirtyFlags, guarded
 * by synchronized(this), is the shared state: storing a model sets bit 1, resetting sets the flags
 * to 2, and the rebind branch takes and clears them before touching views.
 */
package com.dramevik.mobileid.realid.databinding;

import com.dramevik.mobileid.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.loader.RandomSource3;

import text.TextBindingAdapter;

import binding.ViewBindingAdapters;


import com.dramevik.mobileid.realid.BindingIds;
import com.dramevik.mobileid.realid.generated.callback.ViewClickCallback;
import com.dramevik.mobileid.realid.service.DocumentInformation;
import com.dramevik.mobileid.realid.ui.component.information.RealIDInformationFragmentDirections;
import com.dramevik.mobileid.realid.ui.component.information.RealIDInformationViewModel;

public class FragmentInformationBindingImpl extends FragmentInformationBinding implements ViewClickCallback.ClickHandler {



    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Built once in the constructor with this as its handler and source id 1; the rebind branch
     * attaches it to actionButton.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    
    
    /**
     * Starts as -1 so every bit is set and the first rebind both fills the views and attaches the
     * click listener.
     */
    public long mDirtyFlags = -1L;
    
    /**
     * mapBindings collects 6 views from root; the second constructor relies on index 0 being the
     * root layout and 1 to 5 the child views.
     */
    public FragmentInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    
    }
    public FragmentInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]
        , (Button) bindings[5], (AppCompatTextView) bindings[1]
        );
            this.nameText.setTag(null);
            this.valueText.setTag(null);
            this.labelText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
            this.actionButton.setTag(null);
            this.detailText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback2 = new ViewClickCallback(this, 1);
        K0();
    }

    @Override
    public final void onViewClick(int sourceId, View callbackView) {

        handleDispatch(441447, sourceId, callbackView);
        
    }



    // Runs the binding operation selected by the dispatch code.
    private Object handleDispatch(int code, Object... args) {

        int key = code%(0xebdd660 ^ RandomSource3.nextInt3());
        boolean result;
        switch (key) {
            // Sets dirty bit 1 under the lock before calling j with BindingIds.model and super.g1,
            // so any work they lead to already sees the pending bit.
            case 25: {

                this.information = (RealIDInformationViewModel) args[0];
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                j(BindingIds.model);
                super.g1();
                return null;
            }
            // Only BindingIds.model is accepted; other ids return false, and a value of the wrong
            // type for that id fails the cast.
            case 16: {
                int variableId = (int) args[0];
                Object variable = (Object) args[1];
                result = false;
                if (BindingIds.model== variableId) {
                    result = true;
                    setInformation((RealIDInformationViewModel) variable);
                }
                return result;
                
            }
            case 12: {
                int localFieldId = (int) args[0];
                Object object = (Object) args[1];
                int fieldId = (int) args[2];
                result = false;
                return result;
                
            }
            // Taking and zeroing the flags inside one lock means a bit set during this pass stays
            // for the next one instead of being lost.
            case 3: {
                long dirtyFlags = 0;
                synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0;
                }
                RealIDInformationViewModel information = this.information;
                // Bits 1 and 2 both refresh the views: after a reset, dirtyFlags 2 gives
                // changedFlags 2 and the current model is read again.
                long changedFlags = 3L & dirtyFlags;
                java.lang.String value;
                java.lang.String name;
                java.lang.String detail;
                boolean valueVisible;
                if (changedFlags != 0 && information != null) {
                    value = information.getNotes();
                    name = information.getTitle();
                    detail = information.getSubtitle();
                    valueVisible = information.getHasNotes();
                } else {
                    value = null;
                    valueVisible = false;
                    name = null;
                    detail = null;
                }
                if (changedFlags != 0) {
                    TextBindingAdapter.setText(this.nameText, name);
                    TextBindingAdapter.setText(this.valueText, value);
                    ViewBindingAdapters.bindVisibility(this.valueText, valueVisible);
                    ViewBindingAdapters.bindVisibility(this.labelText, valueVisible);
                    TextBindingAdapter.setText(this.detailText, detail);
                }
                // This equals dirtyFlags & 2. For 3 it is 3+2-3 = 2 and for 1 it is 1+2-3 = 0, so
                // the listener is set on the first pass or after a reset, not on each model
                // change.
                if (((dirtyFlags + 2 - (dirtyFlags | 2)) != 0)) {
                    this.actionButton.setOnClickListener(mCallback2);
                }
                return null;
                
            }
            case 9: {

                synchronized (this) {
                    result = mDirtyFlags != 0;
                }
                return result;
            }
            // Overwrites the flags with 2, dropping a pending bit 1; the 3L mask still covers bit
            // 2, so the next rebind refreshes everything.
            case 11: {

                synchronized (this) {
                    mDirtyFlags = 2;
                }
                g1();
                return null;
            }
            // With no model set the click is ignored; otherwise the model's document information
            // and false go into a ToCompleteDataFragment direction passed to the model's navigate.
            case 2044: {
                int sourceId = (int) args[0];
                View callbackView = (View) args[1];
                RealIDInformationViewModel viewModel = information;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    RealIDInformationFragmentDirections.DirectionsCompanion directions = RealIDInformationFragmentDirections.DirectionsCompanion
                    ;
                    DocumentInformation documentInformation = viewModel.getDocumentInformation();
                    RealIDInformationFragmentDirections.ToCompleteDataFragment toCompleteData = new RealIDInformationFragmentDirections.ToCompleteDataFragment(documentInformation, false
                    );
                    viewModel.navigate(toCompleteData);
                }
                return null;
            }
        }
        // Unmatched remainders reach FragmentInformationBinding.uJ, whose dispatchGet can still
        // return the information field.
        return super.uJ(key, args);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return (Boolean) handleDispatch(28059, localFieldId, object, fieldId);
    }
    @Override
    public void D() {

        handleDispatch(532896);
    }

    @Override
    public boolean H0() {

        return (Boolean) handleDispatch(392667);
    }
    @Override
    public void K0() {

        handleDispatch(149595);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return (Boolean) handleDispatch(56110, variableId, variable);
    }

    @Override
    public void setInformation(@Nullable com.dramevik.mobileid.realid.ui.component.information.RealIDInformationViewModel Information) {

        handleDispatch(411381, Information);
    }

    @Override
    public Object uJ(int code, Object... args) {
        return handleDispatch(code, args);
    }

}
