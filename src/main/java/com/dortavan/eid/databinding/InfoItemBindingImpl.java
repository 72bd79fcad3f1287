/*
 * Binds an InfoItem's title and value strings to two TextViews under a LinearLayout. Each public
 * method other than uJ sends a fixed code to executeBindingsInternal, whose reduced value selects
 * a case. mDirtyFlags, guarded by the object's monitor, uses bit 0x1 for a changed item and bit
 * 0x2 for the reset case. The binding pass snapshots and clears the flags, then writes both texts
 * when either bit was pending. There is no click handling and no views-with-ids map.
 */
package com.dortavan.eid.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.credentials.details.ListItem.InfoItem;
import app.loader.RandomSource3;

public class InfoItemBindingImpl extends SingleFieldBinding  {

    /**
     * -1L makes the first binding pass write both texts even before any item is set, in which case
     * both get null text.
     */
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView valueText;

    public InfoItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // No views-with-ids map is passed and three slots are expected: 0 is the LinearLayout
        // root, 1 the title and 2 the value.
        this(bindingComponent, root, androidx.databinding.O_2.O0(bindingComponent, root, 3, null, null));
    }
    private InfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
        root.setTag(library.R.id.dataBinding, this);
        K0();
    }

    @Override
    public void D() {
        executeBindingsInternal(271124);
    }

    @Override
    public boolean H0() {
        return (Boolean) executeBindingsInternal(691835);
    }

    @Override
    public void K0() {
        executeBindingsInternal(860119);
    }

    @Override
    public boolean Q0(int localFieldId, Object object, int fieldId) {
        return (Boolean) executeBindingsInternal(617046, localFieldId, object, fieldId);
    }

    @Override
    public void setItemState(@androidx.annotation.Nullable InfoItem itemState) {
        executeBindingsInternal(906878, itemState);
    }

    @Override
    public boolean o2(int variableId, @androidx.annotation.Nullable Object variable) {
        return (Boolean) executeBindingsInternal(532909, variableId, variable);
    }
    private Object executeBindingsInternal(int op, Object... args) {
        int switchId = op % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (switchId) {
            // Replaces any pending bits with 0x2 rather than adding to them, then calls g1.
            case 11: {
                synchronized(this) {
                        mDirtyFlags = 0x2L;
                }
                g1();
                return null;
            }
            case 16: {
                int variableId = (Integer) args[0];
                Object variable = args[1];
                boolean variableSet = true;
                // Variable id 25 is the only one accepted; setItemState re-enters the dispatcher
                // with its own code.
                if (25 == variableId) {
                    setItemState((InfoItem) variable)
;
                }
                else {
                    variableSet = false;
                }
                return variableSet;
            }
            // Field changes are ignored; this case returns false for any field.
            case 12: {
                int localFieldId = (Integer) args[0];
                Object object = args[1];
                int fieldId = (Integer) args[2];
                boolean onFieldChangeReturn = false;
                return onFieldChangeReturn;
            }
            case 3: {
                long dirtyFlags = 0;
                // Reading and zeroing under one lock means a bit set by a concurrent setter after
                // this point is kept for the next pass.
                synchronized(this) {
                        dirtyFlags = mDirtyFlags;
                        mDirtyFlags = 0;
                }
                // localize variables for thread safety
                // itemState != null
                boolean itemStateJavaLangObjectNull = false;
                // itemState.title
                java.lang.String itemStateTitle = null;
                // itemState
                InfoItem itemState = this.itemState;
                // itemState.value
                java.lang.String itemStateValue = null;

                // Example: flags 0x2 from the reset case give 0x2 & 0x3 = 2, so both texts are
                // rewritten even though the item did not change. A null item writes null into both
                // views.
                if ((dirtyFlags & 0x3L) != 0) {

                        // itemState != null
                        itemStateJavaLangObjectNull = (itemState) != (null);
                    if (itemStateJavaLangObjectNull) {

                        itemStateTitle = itemState.getTitle();
                        itemStateValue = itemState.getValue();
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {

                    TextViewBindingAdapter.setText(this.titleText, itemStateTitle);
                    TextViewBindingAdapter.setText(this.valueText, itemStateValue);
                }
                break;
            }
            // True while any change bit is still waiting for a binding pass.
            case 9: {
                synchronized(this) {
                    return mDirtyFlags != 0;
                }
            }
            // The item is stored before bit 0x1 is set; j then receives the same id 25 used by the
            // variable case.
            case 25: {
                this.itemState = (InfoItem) args[0];
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags | (0x1L);
                }
                j(25);
                super.g1();
                break;
            }
            // Forwards the reduced id, not the original code, to the superclass.
            default:
                return super.uJ(switchId, args);
        }
        return null;
    }

    @Override
    public Object uJ(int op, Object... args) {
        return executeBindingsInternal(op, args);
    }

}
