/*
 * A concrete AbstractEnrollmentListBinding that shows an EnrollmentMenuViewModel's settings
 * summary in its title text. The constructor gathers three views and uses viewIdIndex so that one
 * of them lands at index 2, which it passes on as the RecyclerView. All overrides and setViewModel
 * go through dispatchUpdate, which does one of four things: stores the view model and sets bit 0
 * of dirtyFlags, resets the flags to 2, reports whether any are pending, or rebinds by
 * snapshotting and clearing the flags and then writing the summary. The rebind writes only the
 * title and never writes to the RecyclerView.
 */
package com.dortavan.eid.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.O_2;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.ui.enrollment.EnrollmentMenuViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.loader.RandomSource3;

public class MaterialTextRecyclerBinding extends AbstractEnrollmentListBinding {
    /**
     * Its only entry maps a view id to slot 2, which is the index the constructor casts to
     * RecyclerView.
     */
    @Nullable
    public static final SparseIntArray viewIdIndex;
    /**
     * Starts with every bit set, so the first rebind writes the title even before any view model
     * is assigned. In that case the title is set to null.
     */
    public long dirtyFlags = -1;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(2131296726, 2);
    }

    public MaterialTextRecyclerBinding(@Nullable DataBindingComponent component, @NonNull View container) {
        this(component, container, O_2.O0(component, container, 3, null, viewIdIndex));
    }

    private MaterialTextRecyclerBinding(DataBindingComponent component, View container, Object[] objectArray) {
        // Index 1 is the title text and index 2 is the RecyclerView. Index 0, the root
        // ConstraintLayout, only has its tag cleared and is not kept in a field.
        super(component, container, 0, (MaterialTextView) objectArray[1], (RecyclerView) objectArray[2]);
        this.titleText.setTag(null);
        ((ConstraintLayout) objectArray[0]).setTag(null);
        container.setTag(androidx.databinding.library.R.id.dataBinding, this);

        K0();
    }

    // Routes an operation code to its implementation; unknown codes go to the superclass.
    private Object dispatchUpdate(int n, Object... arguments) {
        // Declared before the switch so that it stays null when the rebind runs without a view
        // model.
        String summary = null;
        boolean handled = false;

        int cmd = n % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (cmd) {

            case 9: {
                synchronized (this) {
                    return this.dirtyFlags != 0;
                }
            }

            case 16: {
                int variableId = (Integer) arguments[0];

                Object object = arguments[1];

                // Only variable id 25 is accepted. Any other id returns false without touching the
                // view model.
                if (25 == variableId) {
                    EnrollmentMenuViewModel enrollmentMenuViewModel = (EnrollmentMenuViewModel) object;
                    this.setViewModel(enrollmentMenuViewModel);
                    handled = true;
                }

                return handled;
            }

            case 12: {
                return false;
            }

            case 11: {
                synchronized (this) {
                    // Overwrites any pending bits with 2. A later rebind still updates the title
                    // because 2 & 3 = 2.
                    this.dirtyFlags = 2;
                }
                this.g1();
                break;
            }

            case 25: {
                // The field is assigned before bit 0 is set under the lock, so a rebind that sees
                // the bit reads the new view model.
                this.viewModel = (EnrollmentMenuViewModel) arguments[0];
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                this.j(25);
                super.g1();
                break;
            }

            case 3: {
                long flags;
                synchronized (this) {
                    // The snapshot and the clear happen in one synchronized step, so a view model
                    // set during the rebind keeps its bit for the next pass.
                    flags = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
                EnrollmentMenuViewModel enrollmentMenuViewModel = this.viewModel;

                // Either bit triggers the update: flags 1 (a new view model) gives 1 & 3 = 1, and
                // flags 2 gives 2. Unlike ImageTextClickBinding, no bit is reserved for a
                // listener.
                long changed = flags & 3;
                if (changed != 0) {
                    // A null view model leaves summary null, so the title is cleared.
                    if (enrollmentMenuViewModel != null) {
                        summary = enrollmentMenuViewModel.getSettingsSummary();
                    }
                }
                if (changed != 0) {
                    TextViewBindingAdapter.setText(this.titleText, summary);
                }

                break;
            }

            default: {
                return super.uJ(cmd, arguments);
            }
        }
        return null;
    }

    @Override
    public void D() {
        this.dispatchUpdate(280473, new Object[0]);
    }

    @Override
    public boolean H0() {
        return (Boolean) dispatchUpdate(345922, new Object[0]);
    }

    @Override
    public void K0() {
        dispatchUpdate(532904, new Object[0]);
    }

    @Override
    public boolean Q0(int n, Object object, int n2) {
        return (Boolean) dispatchUpdate(233737, n, object, n2);
    }

    @Override
    public void setViewModel(@Nullable EnrollmentMenuViewModel enrollmentMenuViewModel) {
        dispatchUpdate(46770, enrollmentMenuViewModel);
    }

    @Override
    public boolean o2(int n, @Nullable Object object) {
        return (Boolean) dispatchUpdate(719889, n, object);
    }

    @Override
    public Object uJ(int n, Object... arguments) {
        return dispatchUpdate(n, arguments);
    }
}
