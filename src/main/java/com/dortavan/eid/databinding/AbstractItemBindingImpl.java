/*
 * Implements the in-progress migration binding: it keeps a dirty-flag bitmask and pushes the view
 * model's error message into a single MaterialTextView. The public constructor maps the layout's
 * views into an array. The private constructor takes the root LinearLayout and the text view from
 * that array, tags the root view with this binding and calls K0. Each overridden hook passes a
 * fixed code to dispatchBindings, whose cases snapshot and clear the flags, report pending
 * changes, reset them, accept the view model variable, or store a new view model. Codes it does
 * not match go to the superclass.
 */
package com.dortavan.eid.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;

import app.loader.RandomSource3;
import lg.DalviRiaInProgressViewModel;

public class AbstractItemBindingImpl
extends AbstractItemBinding {
    /**
     * Bit 0 is set when a view model is stored and bit 1 by the reset case. Starting at -1 sets
     * every bit, so the first binding pass sees a change.
     */
    public long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final MaterialTextView textView;

    public AbstractItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // Asks for two mapped views; the private constructor reads index 0 as the root layout and
        // index 1 as the text view.
        this(bindingComponent, view, androidx.databinding.O_2.O0(bindingComponent, view, 2, null, null));
    }

    // Receives the views mapped from the layout before the super constructor runs.
    private AbstractItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objectArray) {
        super(bindingComponent, view, 0);
        ((LinearLayout)objectArray[0]).setTag(null);
        this.textView = (MaterialTextView)objectArray[1];
        this.textView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        // Called last, once textView has been assigned, since the dispatch it starts runs on a
        // fully built object.
        this.K0();
    }

    // Dispatches the binding operations by their operation code.
    private Object dispatchBindings(int n2, Object ... objectArray) {
        Boolean result = null;
        int operation = n2 % (0xEBDD660 ^ RandomSource3.nextInt3());
        switch (operation) {
            case 3: {
                long flags;
                // The flags are read and zeroed under the lock, so a change flagged while this
                // pass runs is kept for the next pass instead of being lost.
                synchronized (this) {
                    flags = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                DalviRiaInProgressViewModel migrationViewModel = this.viewModel;
                // Only bits 0 and 1 count. For example, flags 2 after a reset gives changed 2, so
                // the text is rewritten, while flags 0 skips the update.
                long changed = flags & 3L;
                // A null view model yields null text, which clears the view instead of leaving the
                // old message.
                String text = changed != 0L && migrationViewModel != null ? migrationViewModel.getErrorMessage() : null;
                if (changed != 0L) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
                }
                break;
            }
            case 9: {
                boolean pending;
                synchronized (this) {
                    // Reports whether any bit is still set; right after the binding pass has
                    // cleared the flags this is false.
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
                    // Overwrites instead of ORing, so only bit 1 is left, which still passes the
                    // mask of 3 on the next pass.
                    this.dirtyFlags = 2L;
                }
                this.g1();
                break;
            }
            case 12: {
                ((Integer)objectArray[0]).intValue();
                ((Integer)objectArray[2]).intValue();
                result = false;
                break;
            }
            case 16: {
                int variableId = (Integer)objectArray[0];
                Object object = objectArray[1];
                boolean handled;
                // Only variable id 25 is accepted; any other id leaves the binding untouched and
                // returns false.
                if (25 == variableId) {
                    this.setViewModel((DalviRiaInProgressViewModel)object);
                    handled = true;
                } else {
                    handled = false;
                }
                result = handled;
                break;
            }
            case 25: {
                // Stores the model first, then sets bit 0 so the next pass rereads its error
                // message.
                this.viewModel = (DalviRiaInProgressViewModel)objectArray[0];
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                this.j(25);
                super.g1();
                break;
            }
            default:
                // The reduced operation, not the raw code, is what the superclass receives.
                return super.uJ(operation, objectArray);
        }
        // The void cases leave result null; the boolean cases return their flag here.
        return result;
    }

    @Override
    public void D() {
        this.dispatchBindings(906856, new Object[0]);
    }

    @Override
    public boolean H0() {
        return (Boolean)this.dispatchBindings(560949, new Object[0]);
    }

    @Override
    public void K0() {
        this.dispatchBindings(243085, new Object[0]);
    }

    @Override
    public boolean Q0(int n2, Object object, int n3) {
        return (Boolean)this.dispatchBindings(280482, n2, object, n3);
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable DalviRiaInProgressViewModel dalviRiaInProgressViewModel) {
        this.dispatchBindings(336589, dalviRiaInProgressViewModel);
    }

    @Override
    public boolean o2(int n2, @androidx.annotation.Nullable Object object) {
        return (Boolean)this.dispatchBindings(93506, n2, object);
    }

    @Override
    public Object uJ(int n2, Object[] objectArray) {
        return this.dispatchBindings(n2, objectArray);
    }
}
