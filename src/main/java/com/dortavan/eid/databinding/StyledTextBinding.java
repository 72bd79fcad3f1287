/*
 * A concrete TextLabelBinding that writes an AttributeResponse into its single text view. It
 * formats the title through a string resource and picks the typeface style from the response's
 * inScope flag. The constructor resolves that one view, clears its tag, registers the binding on
 * the root and calls K0. Every override and setState route through dispatchUpdate, which guards
 * dirtyFlags with the object's lock: storing a state sets bit 0, the reset branch sets the flags
 * to 2, and the rebind branch snapshots and clears them before updating the label.
 */
package com.dortavan.eid.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.O_2;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.attributes.AttributeResponse;
import app.loader.RandomSource3;

public class StyledTextBinding extends TextLabelBinding {
    /**
     * Begins with all bits set, so the first rebind formats and styles the label even when no
     * state has been assigned.
     */
    public long dirtyFlags = -1L;

    public StyledTextBinding(@Nullable DataBindingComponent component, @NonNull View container) {
        // O0 is asked for a single view, and element 0 of the result is passed up as the label.
        super(component, container, 0, (AppCompatTextView) O_2.O0(component, container, 1, null, null)[0]);
        ((TextLabelBinding) this).label.setTag(null);
        // Registering the binding under the library's dataBinding tag lets DataBindingUtil find it
        // from the root view.
        container.setTag(androidx.databinding.library.R.id.dataBinding, this);

        K0();
    }

    // Routes an operation code to its implementation; unknown codes go to the superclass.
    private Object dispatchUpdate(int n, Object... arguments) {

        boolean handled = false;

        int cmd = n % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (cmd) {
            case 9: {
                synchronized (this) {
                    return this.dirtyFlags != 0;
                }
            }

            case 12: {
                return false;
            }

            case 16: {
                int variableId = (Integer) arguments[0];

                Object object = arguments[1];

                if (25 == variableId) {
                    AttributeResponse attributeResponse = (AttributeResponse) object;

                    // This goes through setState instead of assigning the field, so the dirty bit
                    // is set exactly as a direct call would set it.
                    this.setState(attributeResponse);
                    handled = true;
                }

                return handled;
            }

            case 25: {
                // The field is written first and bit 0 is set afterwards under the lock, so a
                // rebind that sees the bit reads this state.
                this.state = (AttributeResponse) arguments[0];
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                this.j(25);
                super.g1();
                // These returns are required because the switch has no default. After the switch
                // the method continues to super.uJ, so each handled branch must return to avoid
                // being forwarded too.
                return null;
            }

            case 11: {
                synchronized (this) {
                    // Replaces pending bits with 2. The next rebind still updates the label
                    // because 2 & 3 = 2.
                    this.dirtyFlags = 2;
                }
                this.g1();
                return null;
            }

            case 3: {
                long flags;
                synchronized (this) {
                    flags = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }

                String title = null;
                AttributeResponse attributeResponse = this.state;
                int typefaceStyle = 0;
                // Both bits count: flags 1 or flags 2 each give a non-zero result and the label is
                // rebuilt, while flags 0 leaves it untouched.
                long changed = flags & 3;
                if (changed != 0) {
                    int inScope;
                    // With no response, inScope stays 0 and title stays null. The label then gets
                    // style 1, and the format is applied with a null title.
                    if (attributeResponse != null) {
                        boolean objectInScope = attributeResponse.inScope;
                        // The boolean becomes 0 or 1 so that XOR with 1 can invert it: true gives
                        // 1 ^ 1 = 0, and false gives 0 ^ 1 = 1.
                        inScope = objectInScope ? 1 : 0;
                        title = attributeResponse.title;
                    } else {
                        inScope = 0;
                    }

                    // Style 1 (bold) when the attribute is out of scope, 0 (normal) otherwise.
                    typefaceStyle = inScope ^ 1;
                    // The title is substituted into a string resource read through the label's own
                    // resources. This happens on every change, not only when the title is
                    // non-null.
                    title = String.format(((TextLabelBinding) this).label.getResources().getString(2131952264), title);
                }
                if (changed != 0) {
                    ((TextLabelBinding) this).label.setTypeface(null, typefaceStyle);
                    TextViewBindingAdapter.setText(((TextLabelBinding) this).label, title);
                }
                return null;
            }
        }
        return super.uJ(cmd, arguments);
    }

    @Override
    public void D() {
        dispatchUpdate(336567, new Object[0]);
    }

    @Override
    public boolean H0() {
        return (Boolean) dispatchUpdate(158942, new Object[0]);
    }

    @Override
    public void K0() {
        dispatchUpdate(673139, new Object[0]);
    }

    @Override
    public boolean Q0(int n, Object object, int n2) {
        return (Boolean) dispatchUpdate(65455, n, object, n2);
    }

    @Override
    public void setState(@Nullable AttributeResponse attributeResponse) {
        dispatchUpdate(402032, attributeResponse);
    }

    @Override
    public boolean o2(int n, @Nullable Object object) {
        return (Boolean) dispatchUpdate(140251, n, object);
    }

    @Override
    public Object uJ(int n, Object... arguments) {
        return dispatchUpdate(n, arguments);
    }
}
