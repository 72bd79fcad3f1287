/*
 * Binds a LinearLayout holding a MaterialTextView to a DocumentViewModel. It shows a formatted
 * date and its visibility from the model's buttonsState LiveData, and emits an event when the
 * layout is clicked. Every hook forwards a fixed id to executeBindingsInternal, which reduces it
 * with a key from RandomSource3.nextInt3(). The cases share mDirtyFlags, which is read and written
 * under synchronized(this). Marks from change notifications and model replacement build up there
 * until a binding pass snapshots and clears them.
 */
package com.dortavan.eid.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;

import binding.ViewBindingAdapters;
import callback.ClickListener;
import app.events3.LiveDataEventsKt;
import app.loader.RandomSource3;
import renderpage.DocumentViewModel;
import renderpage.FormattedDate;

public class LinearTextBinding extends TextViewBinding implements ClickListener.ClickHandler {

    /**
     * Bit 1 is set when the observed buttonsState reports field 0 (case 12). Bit 2 is set on model
     * replacement (case 25). Case 11 sets the flags to exactly 4. The starting value -1 sets all
     * bits, so the first pass binds everything.
     */
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final LinearLayout linearLayout;
    @androidx.annotation.Nullable
    public final ClickListener clickListener;

    public LinearTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, @androidx.annotation.NonNull View view) {
        // Requests a two-slot array: slot 0 is the root LinearLayout and slot 1 is the
        // MaterialTextView handed to the superclass.
        this(component, view, androidx.databinding.O_2.O0(component, view, 2, null, null));
    }

    private LinearTextBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Passes 1 as localFieldCount, matching the single observed LiveData registered at index 0
        // in the binding pass.
        super(component, view, 1, (MaterialTextView) bindings[1]);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.textView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created before K0 so that the listener already exists when a pass attaches it to
        // linearLayout.
        this.clickListener = new ClickListener(this, 1);
        K0();
    }

    private Object executeBindingsInternal(int id, Object... args) {
        Object valueObj = null;
        // call ids are reduced to a case number by the runtime key
        int position = id % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (position) {
            case 3: {
                long dirtyFlags;
                synchronized (this) {
                    dirtyFlags = this.mDirtyFlags;
                    // Snapshot and clear happen together under the lock. A change arriving during
                    // the pass sets new bits for the next pass instead of being lost.
                    this.mDirtyFlags = 0L;
                }
                final DocumentViewModel model = this.model;
                // Masks bits 1, 2 and 4. For example, after setViewModel the flags are 2, so 2 & 7
                // = 2 and the text is rebound. Because 2 & 4 = 0, the click listener is not
                // attached again.
                long changed = 7L & dirtyFlags;
                boolean buttonsStateGetValueIsVisible = false;
                String dateText = null;

                if (changed != 0L) {
                    // read model.buttonsState
                    androidx.lifecycle.LiveData judge = model != null ? model.buttonsState : null;
                    // Index 0 matches the sourceId that case 12 checks. judge is null when there
                    // is no model.
                    s2(0, judge);
                    FormattedDate buttonsStateGetValue = null;
                    if (judge != null) {
                        buttonsStateGetValue = (FormattedDate) judge.getValue();
                    }

                    String modelButtonsStateFormattedDate = null;
                    if (buttonsStateGetValue != null) {
                        buttonsStateGetValueIsVisible = buttonsStateGetValue.getVisibility();
                        modelButtonsStateFormattedDate = buttonsStateGetValue.getDate();
                    } else {
                        // A missing model or missing value hides the text, and the date argument
                        // stays null.
                        buttonsStateGetValueIsVisible = false;
                    }

                    dateText = this.textView.getResources().getString(2131952722, modelButtonsStateFormattedDate);
                }
                if ((dirtyFlags & 4L) != 0L) {
                    // Runs only when bit 4 is set. That bit is set by the initial -1 or by case
                    // 11. The listener reads this.model at click time, so swapping the model does
                    // not require attaching it again.
                    linearLayout.setOnClickListener(clickListener);
                }
                if (changed != 0L) {
                    // The text and the visibility are always updated together, from the same
                    // snapshot of buttonsState.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, dateText);
                    ViewBindingAdapters.bindVisibility(this.textView, buttonsStateGetValueIsVisible);
                }
                break;
            }
            case 9: {
                synchronized (this) {
                    valueObj = this.mDirtyFlags != 0L;
                }
                break;
            }
            case 11: {
                synchronized (this) {
                    this.mDirtyFlags = 0x4;
                }
                g1();
                break;
            }
            case 12: {
                int sourceId = (Integer) args[0];
                Object localFieldObj = args[1];
                int fieldId = (Integer) args[2];
                boolean fieldChanged = false;
                // Only source 0 with field id 0 marks bit 1 and returns true; any other
                // combination returns false.
                if (sourceId == 0) {
                    androidx.lifecycle.LiveData modelButtonsState = (androidx.lifecycle.LiveData) localFieldObj;
                    if (fieldId == 0x0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 1L;
                            fieldChanged = true;
                        }
                    }
                }
                valueObj = fieldChanged;
                break;
            }
            case 16: {
                int fieldId = (Integer) args[0];
                Object obj = args[1];
                switch (fieldId) {
                    // Only variable id 25 is accepted and routed to setViewModel. Other ids return
                    // false, which reports that the variable was not handled.
                    case 25: {
                        setViewModel((DocumentViewModel) obj);
                        valueObj = true;
                        break;
                    }
                    default: {
                        valueObj = false;
                    }
                }
                break;
            }
            case 25: {
                // The model is stored before bit 2 is marked, so the next pass reads the new
                // model. A null argument is stored as-is.
                this.model = (DocumentViewModel) args[0];

                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }

                j(25);
                super.g1();
                break;
            }
            case 2044: {
                // click callback of the layout
                ((Integer) args[0]).intValue();
                View v = (View) args[1];
                final DocumentViewModel model = this.model;
                if (model != null) {
                    LiveDataEventsKt.emit(model.getBothEventLive());
                }
                break;
            }
            default: {
                return super.uJ(position, args);
            }
        }
        return valueObj;
    }

    @Override
    public void D() {
        executeBindingsInternal(196332);
    }

    @Override
    public boolean H0() {
        return (Boolean) executeBindingsInternal(317875);
    }

    @Override
    public void K0() {
        executeBindingsInternal(336575);
    }

    @Override
    public boolean Q0(int localFieldId, Object object, int fieldId) {
        return (Boolean) executeBindingsInternal(84153, localFieldId, object, fieldId);
    }

    /**
     * Forwards the model as args[0], the slot that the model-storing case casts to
     * DocumentViewModel.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable DocumentViewModel model) {
        executeBindingsInternal(579663, model);
    }

    @Override
    public final void internalCallbackOnClick(int sourceId, View view) {
        // Forwards the source id and the clicked view as args[0] and args[1], in the order the
        // click case reads them.
        executeBindingsInternal(647125, sourceId, view);
    }

    @Override
    public boolean o2(int variableId, @androidx.annotation.Nullable Object variable) {
        return (Boolean) executeBindingsInternal(215043, variableId, variable);
    }

    @Override
    public Object uJ(int id, Object... args) {
        return executeBindingsInternal(id, args);
    }
}
