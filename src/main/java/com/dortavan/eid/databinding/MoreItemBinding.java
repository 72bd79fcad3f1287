/*
 * Binds a MainMoreViewModel to a title TextView inside a ConstraintLayout that also holds a
 * RecyclerView. The public overrides pass fixed ids to dispatchCall, which reduces each id modulo
 * a value from RandomSource3.nextInt3() and either runs the matching case or hands the reduced
 * value to super.uJ. Two dirty bits coordinate the cases: 0x1 for a new model and 0x2 for a full
 * invalidation. The rebind case clears both bits under the instance lock before setting the title
 * from getLabel.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dramevik.mobileid.ui.main.more.MainMoreViewModel;
import com.dortavan.eid.R;

import app.loader.RandomSource3;

public class MoreItemBinding extends MoreMenuBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The RecyclerView has no binding expression, so mapBindings finds it by id and stores it
        // in slot 2.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public long dirtyFlags = -1L;

    public MoreItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 the root ConstraintLayout, 1 the title TextView and 2 the
        // RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MoreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields; no LiveData is registered, which is why the
        // field-change case always returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Routes the encoded method ids to their implementations.
    private Object dispatchCall(int bindingFlag, Object... args) {
        Boolean result = null;
        int flag = bindingFlag % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (flag) {
            case 3: {
                long dirtyFlags;
                synchronized (this) {
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                MainMoreViewModel moreData = this.mMoreData;
                long changedFlags = dirtyFlags & 3L;
                // getLabel is called only when a bit is set and the model is non-null, and a null
                // model leaves profileName null, which clears the title; for example, after
                // setMoreData dirtyFlags is 0x1, 1 & 3 = 1, so the label is read and written.
                String profileName = changedFlags != 0L && moreData != null ? moreData.getLabel() : null;
                if (changedFlags != 0L) {
                    TextViewBindingAdapter.setText(this.titleText, profileName);
                }
                break;
            }
            case 9: {
                boolean pending;
                synchronized (this) {
                    pending = this.dirtyFlags != 0L;
                }
                result = pending;
                break;
            }
            case 11:
                synchronized (this) {
                    // 0x2 alone passes the 3 mask, so the next pass rewrites the title.
                    this.dirtyFlags = 0x2L;
                }
                requestRebind();
                break;
            case 12:
                // no observable fields in this layout
                result = false;
                break;
            case 16: {
                int variableId = (Integer) args[0];
                Object variable = args[1];
                boolean handled;
                // Variable id 25 is the model, the same id passed to notifyPropertyChanged below;
                // other ids return false.
                if (25 == variableId) {
                    setMoreData((MainMoreViewModel) variable);
                    handled = true;
                } else {
                    handled = false;
                }
                result = handled;
                break;
            }
            case 25:
                this.mMoreData = (MainMoreViewModel) args[0];
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(25);
                super.requestRebind();
                break;
            default:
                return super.uJ(flag, args);
        }
        return result;
    }

    @Override
    public void executeBindings() {
        dispatchCall(775970);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchCall(271130);
    }

    @Override
    public void invalidateAll() {
        dispatchCall(65454);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatchCall(233737, localFieldId, object, fieldId);
    }

    @Override
    public void setMoreData(@Nullable MainMoreViewModel model) {
        dispatchCall(327240, model);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) dispatchCall(626399, variableId, variable);
    }

    @Override
    public Object uJ(int bindingFlag, Object... args) {
        return dispatchCall(bindingFlag, args);
    }
}
