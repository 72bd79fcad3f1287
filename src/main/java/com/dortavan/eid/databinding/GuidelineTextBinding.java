/*
 * Data binding for a constraint layout with a guideline and two text views that declares no
 * bindable variables. The constructor maps the views, tags the root with this binding and
 * invalidates. The dispatch cases then only track one dirty bit, report no field changes and never
 * write to any view.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.loader.RandomSource3;

public class GuidelineTextBinding extends CredentialInfoBinding {

    @androidx.annotation.Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Maps three view IDs to slots 1 to 3, which are cast in order to the guideline and two
        // text views passed to the superclass.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131296402, 1);
        VIEW_IDS.put(2131296403, 2);
        VIEW_IDS.put(2131296404, 3);
    }

    public long dirtyFlags;

    public GuidelineTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }
    private GuidelineTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observables, so nothing is ever registered for field-change callbacks.
        super(bindingComponent, root, 0
                , (Guideline) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                );
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidate all pending bindings
        invalidateAll();
    }

    private Object dispatch(int opcode, Object... args) {
        Boolean result = null;
        // reduce the encoded opcode to its case number
        int op = opcode % (0xebdd660 ^ RandomSource3.nextInt());
        switch (op) {
            // Clears the flags without updating any view, since there are no variables to apply.
            case 3:
                synchronized (this) {
                    this.dirtyFlags = 0L;
                    break;
                }
            case 9: {
                boolean pending;
                synchronized (this) {
                    if (this.dirtyFlags != 0L) {
                        pending = true;
                    } else {
                        pending = false;
                    }
                }
                result = pending;
                break;
            }
            // Bit 1 is the only flag this binding uses; it schedules a rebind that simply clears
            // it.
            case 11:
                synchronized (this) {
                    this.dirtyFlags = 1L;
                }
                requestRebind();
                break;
            case 12: {
                int localFieldId = (Integer) args[0];
                Object observable = args[1];
                int fieldId = (Integer) args[2];
                // Always false: with no observed fields, no change marks the binding dirty.
                result = false;
                break;
            }
            case 16: {
                int variableId = (Integer) args[0];
                Object value = args[1];
                // Returns true for any variable id and value without storing it.
                result = true;
                break;
            }
            default:
                return super.uJ(op, args);
        }
        return result;
    }

    @Override
    public void executeBindings() {
        dispatch(271124);
    }
    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatch(439412);
    }
    @Override
    public void invalidateAll() {
        dispatch(140246);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatch(691838, localFieldId, object, fieldId);
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return (Boolean) dispatch(102855, variableId, variable);
    }
    @Override
    public Object uJ(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
