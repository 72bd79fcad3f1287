/*
 * Binds a DocumentViewModel to one text view, showing a formatted date from the model's
 * buttonsState LiveData and setting the view's visibility from the same value. The constructor
 * maps one view, hands it to the TextViewBinding superclass, tags the root with this binding and
 * calls K0; every hook afterwards passes a fixed code to dispatchBindings. The cases of
 * dispatchBindings share dirtyFlags: the binding pass snapshots and clears it, the case given
 * local field 0 and field id 0 sets bit 0, storing a model sets bit 1, and the reset case sets bit
 * 2. Codes it does not match go to the superclass.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import app.loader.RandomSource3;
import binding.ViewBindingAdapters;
import renderpage.DocumentViewModel;
import renderpage.FormattedDate;

public class MaterialTextViewBinding
extends TextViewBinding {
    /**
     * Bits 0 to 2 are used; -1 sets every bit, so the first pass always updates the view.
     */
    public long dirtyFlags = -1L;

    public MaterialTextViewBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // The first element of the mapped array is the text view handed to the superclass, which
        // stores it as textView.
        super(bindingComponent, view, 1, (MaterialTextView)androidx.databinding.O_2.O0(bindingComponent, view, 1, null, null)[0]);
        this.textView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        // Runs after the tag is set and textView is available.
        this.K0();
    }

    // Dispatches the binding operations by their operation code.
    private Object dispatchBindings(int n2, Object ... objectArray) {
        Boolean result = null;
        int operation = n2 % (0xEBDD660 ^ RandomSource3.nextInt3());
        switch (operation) {
            case 3: {
                long flags;
                // Snapshot and clear under the lock, so flags raised while the pass runs survive
                // for the next one.
                synchronized (this) {
                    flags = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                DocumentViewModel documentViewModel = this.model;
                // Masks bits 0 to 2. For example, flags 4 after a reset gives changed 4, so the
                // view is rebound even though neither the model nor the LiveData flagged a change.
                long changed = flags & 7L;
                boolean visible = false;
                String text = null;
                if (changed != 0L) {
                    androidx.lifecycle.LiveData buttonsState;
                    if (documentViewModel != null) {
                        buttonsState = documentViewModel.buttonsState;
                    } else {
                        buttonsState = null;
                    }
                    // Passes the LiveData, or null when there is no model, to s2 with local field
                    // id 0, the same id that case 12 checks.
                    this.s2(0, buttonsState);
                    FormattedDate formattedDate;
                    if (buttonsState != null) {
                        formattedDate = (FormattedDate)buttonsState.getValue();
                    } else {
                        formattedDate = null;
                    }
                    if (formattedDate != null) {
                        visible = formattedDate.getVisibility();
                        text = formattedDate.getDate();
                    } else {
                        // Without a value the view is hidden and text stays null.
                        visible = false;
                    }
                    // Formatting runs even when the date is null, so the string resource is
                    // applied with a null argument.
                    text = this.textView.getResources().getString(2131952722, text);
                }
                if (changed != 0L) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
                    // Text and visibility come from the same FormattedDate, so they change
                    // together.
                    ViewBindingAdapters.bindVisibility(this.textView, visible);
                }
                break;
            }
            case 9: {
                boolean pending;
                synchronized (this) {
                    // True while any flag bit is set.
                    if (this.dirtyFlags != 0L) {
                        pending = true;
                    } else {
                        pending = false;
                    }
                }
                result = pending;
                break;
            }
            case 11: {
                synchronized (this) {
                    // Replaces all bits with bit 2 alone, which is enough to pass the mask of 7 on
                    // the next binding pass.
                    this.dirtyFlags = 4L;
                }
                this.g1();
                break;
            }
            case 12: {
                int localFieldId = (Integer)objectArray[0];
                Object object = objectArray[1];
                int fieldId = (Integer)objectArray[2];
                boolean fieldChanged = false;
                // Only local field 0, the buttonsState LiveData, with field id 0 counts; any other
                // pair returns false with the flags unchanged.
                if (localFieldId == 0) {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            long flags = this.dirtyFlags;
                            // Sets bit 0 without carrying into higher bits: flags 4 gives 4 + 1 -
                            // 0 = 5, and flags 5 gives 5 + 1 - 1 = 5.
                            this.dirtyFlags = flags + 1L - (flags & 1L);
                            fieldChanged = true;
                        }
                    }
                }
                result = fieldChanged;
                break;
            }
            case 16: {
                int variableId = (Integer)objectArray[0];
                Object object = objectArray[1];
                boolean handled;
                // Variable id 25 is the only one this binding takes.
                if (25 == variableId) {
                    this.setViewModel((DocumentViewModel)object);
                    handled = true;
                } else {
                    handled = false;
                }
                result = handled;
                break;
            }
            case 25: {
                // Stores into the superclass's model field, then sets bit 1 so the next pass reads
                // buttonsState from the new model.
                this.model = (DocumentViewModel)objectArray[0];
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                this.j(25);
                super.g1();
                break;
            }
            default:
                // The reduced operation, not the raw code, goes to the superclass.
                return super.uJ(operation, objectArray);
        }
        return result;
    }

    @Override
    public void D() {
        this.dispatchBindings(822715, new Object[0]);
    }

    @Override
    public boolean H0() {
        return (Boolean)this.dispatchBindings(719882, new Object[0]);
    }

    @Override
    public void K0() {
        this.dispatchBindings(93501, new Object[0]);
    }

    @Override
    public boolean Q0(int n2, Object object, int n3) {
        return (Boolean)this.dispatchBindings(897516, n2, object, n3);
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable DocumentViewModel documentViewModel) {
        this.dispatchBindings(645106, documentViewModel);
    }

    @Override
    public boolean o2(int n2, @androidx.annotation.Nullable Object object) {
        return (Boolean)this.dispatchBindings(757285, n2, object);
    }

    @Override
    public Object uJ(int n2, Object[] objectArray) {
        return this.dispatchBindings(n2, objectArray);
    }
}
