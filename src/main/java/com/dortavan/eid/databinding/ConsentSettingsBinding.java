/*
 * Binds one AttributeSettings object to an icon, a switch and a label, and writes switch toggles
 * back into that object through checkedListener. Setting the settings stores it, sets dirty flag 1
 * and asks for a rebind. The branch that clears dirtyFlags copies icon, state and title into the
 * views, and installs the inverse listener only when flag 2 is in its snapshot. Every callback
 * goes through dispatchCommand, which reduces its command code modulo a value built from
 * RandomSource3.nextInt3() and picks a case by the remainder.
 */
package com.dortavan.eid.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramevik.mobileid.shareid.talverio.settings.AttributeSettings;
import com.dortavan.eid.R;

import app.loader.RandomSource3;

public class ConsentSettingsBinding extends TalveRioBinding {

    /**
     * Maps the compose checkbox's view id to index 4 of the array that mapBindings fills, which
     * the private constructor casts to ComposeView.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    // listeners
    // Writes the switch state back into the bound settings.
    public InverseBindingListener
            checkedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            dispatchCommand(2032);
        }
        public Object uJ(int i, Object... obj) {
            return dispatchCommand(i, obj);
        }

        private Object dispatchCommand(int i, Object... obj) {
            // Same reduction as the outer dispatchCommand; a remainder with no case does nothing
            // and returns null.
            int l = i % (0xebdd660 ^ RandomSource3.nextInt3());

            switch (l) {
                case 2032: {
                    TalveRioBinding binding = ConsentSettingsBinding.this;
                    boolean isChecked = binding.switchView.isChecked();
                    AttributeSettings settings = binding.consentSettings;

                    // With no settings bound the switch state is not stored anywhere.
                    if (settings != null) {
                        settings.setState(isChecked);
                    }
                    return null;
                }
                default:
                    return null;
            }
        }

    };
    /**
     * -1L has every bit set, so every flag test against it passes until the first snapshot resets
     * it.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.attribute_compose_checkbox, 4);
    }

    public ConsentSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots from the casts below: 0 the root ConstraintLayout, 1 the icon, 2 the label, 3
        // the switch, 4 the compose checkbox.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private ConsentSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ComposeView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (SwitchCompat) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.switchView.setTag(null);
        this.labelView.setTag(null);
        // Tags the root with this instance under the dataBinding id, so a lookup on the root view
        // finds this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so every view field is assigned before the first rebind request.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        dispatchCommand(925562);
    }
    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchCommand(757278);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatchCommand(897516, localFieldId, object, fieldId);
    }
    @Override
    public void executeBindings() {
        dispatchCommand(448755);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) dispatchCommand(355278, variableId, variable);
    }
    @Override
    public Object uJ(int i, Object... obj) {
        return dispatchCommand(i, obj);
    }
    // Routes the binding callbacks by their command code.
    private Object dispatchCommand(int i, Object... obj) {
        // Return value; branches that only update views leave it null.
        Boolean isValid = null;
        int key = i % (0xebdd660 ^ RandomSource3.nextInt3());

        switch (key) {
            case 3: {
                long j4;
                // Snapshot and clear under the lock, so a flag set by another thread while views
                // are updated stays set for the next pass.
                synchronized(this) {
                    j4 = this.dirtyFlags;
                    dirtyFlags = 0L;
                }
                AttributeSettings settings = this.consentSettings;
                // Nonzero when flag 1 (new settings) or flag 2 is set; with j4 = 1 the views
                // refresh but the listener is not reinstalled, with j4 = 2 both happen.
                long settingsChanged = 3L & j4;
                Drawable icon;
                boolean boolValue;
                String textObj;
                // Null settings give defaults: no icon, switch unchecked, no text.
                if (settingsChanged != 0L && settings != null) {
                    icon = settings.getIcon();
                    boolValue = settings.getState();
                    textObj = settings.getTitle();
                } else {
                    boolValue = false;
                    textObj = null;
                    icon = null;
                }
                if (settingsChanged != 0L) {
                    this.iconView.setImageDrawable(icon);
                    CompoundButtonBindingAdapter.setChecked(this.switchView, boolValue);
                    TextViewBindingAdapter.setText(this.labelView, textObj);
                }
                // Flag 2 alone decides this, so the listener is attached on full passes rather
                // than on every settings change.
                if ((j4 & 2L) != 0L) {
                    CompoundButtonBindingAdapter.setListeners(this.switchView, null, this.checkedListener);
                }
                break;
            }
            case 9:
                synchronized(this) {
                    // Pending exactly while any dirty bit is still set.
                    isValid = dirtyFlags != 0L;
                }
            break;
            case 11:
                synchronized(this) {
                    // Overwrites rather than ORs; flag 1 is lost, but the 3L mask also accepts 2,
                    // so the views still refresh.
                    this.dirtyFlags = 2L;
                }

                requestRebind();
                break;
            case 12:
                // No observed field ever causes a rebind here.
                return false;
            case 16:
                // Variable id 25 is the settings; any other id yields false so the caller knows it
                // was not handled.
                if (25 == (Integer) obj[0]) {
                    setConsentSettings((AttributeSettings) obj[1]);
                    isValid = true;
                } else {
                    isValid = false;
                }
                break;
            case 25:
                // Views change only when the branch that snapshots dirtyFlags runs after this
                // rebind request.
                this.consentSettings = (AttributeSettings) obj[0];
                synchronized(this) {
                    dirtyFlags |= 1L;
                }
                notifyPropertyChanged(25);
                super.requestRebind();
                break;
            default:
                // Keys with no case go to the superclass with the already reduced value.
                return super.uJ(key, obj);
        }
        return isValid;
    }

    @Override
    public void setConsentSettings(@Nullable AttributeSettings ConsentSettings) {
        dispatchCommand(813388, ConsentSettings);
    }
}
