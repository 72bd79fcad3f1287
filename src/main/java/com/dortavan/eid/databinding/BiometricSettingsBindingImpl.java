/*
 * Binds a settings view model to a title, a subtitle and an action button, and turns button clicks
 * into either disabling the biometric service or emitting the model's enable event. Each public
 * method other than uJ passes a fixed code and its arguments to executeBindingsInternal. That
 * method reduces the code by a divisor mixed from a constant and RandomSource3.nextInt3(), then
 * switches on the remainder. The shared state is the biometricSettings model and mDirtyFlags, a
 * bit set guarded by the object's monitor. Bit 0x1 marks a changed model, bit 0x2 marks that the
 * listener must be attached, and the binding pass reads and clears both together.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import biometrics.BiometricService;
import callback.ClickListener;
import com.dramevik.mobileid.ui.biometric.settings.BiometricSettingsViewModel;
import app.loader.RandomSource3;
import navigation.NavigationCommand;

public class BiometricSettingsBindingImpl extends BiometricSettingsBinding implements ClickListener.ClickHandler {

    /**
     * Maps each of three view ids to a slot in the bindings array. Slots 4, 5 and 6 are the
     * LinearLayout and the two ImageViews handed to the superclass constructor, and the binding
     * pass never updates them.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296477, 4);
        sViewsWithIds.put(2131296776, 5);
        sViewsWithIds.put(2131296744, 6);
    }

    /**
     * Starts as -1L with every bit set, so the first binding pass both fills the texts and
     * attaches the click listener.
     */
    public long mDirtyFlags = -1L;
    /**
     * Created once in the constructor with source id 1 and this object as handler, so button
     * clicks arrive at internalCallbackOnClick.
     */
    @androidx.annotation.Nullable
    public final ClickListener mCallback3;

    public BiometricSettingsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The private constructor reads indices 0 to 6 of the array built here: 0 is the
        // ConstraintLayout root, 1 to 3 are the bound texts and button, and 4 to 6 are the slots
        // from sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.O_2.O0(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private BiometricSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.actionButton.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(library.R.id.dataBinding, this);
        // listeners
        mCallback3 = new ClickListener(this, 1);
        // K0 runs only after mCallback3 is assigned, so any pass it triggers already sees the
        // listener.
        K0();
    }

    @Override
    public void D() {
        executeBindingsInternal(832064);
    }

    @Override
    public boolean H0() {
        return (Boolean) executeBindingsInternal(140244);
    }

    @Override
    public void K0() {
        executeBindingsInternal(523555);
    }

    @Override
    public boolean Q0(int localFieldId, Object object, int fieldId) {
        return (Boolean) executeBindingsInternal(130898, localFieldId, object, fieldId);
    }

    @Override
    public boolean o2(int variableId, @androidx.annotation.Nullable Object variable) {
        return (Boolean) executeBindingsInternal(841426, variableId, variable);
    }
    private Object executeBindingsInternal(int op, Object... args) {
        int switchId = op % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (switchId) {
            // Click path: with no model set the click does nothing; with a model, the service is
            // read from it on each click.
            case 2044: {
                int flag = (Integer) args[0];
                View callbackArg_0 = (View) args[1];
                BiometricSettingsViewModel biometricSettingsViewModel = biometricSettings;
                // biometricSettings != null
                boolean biometricSettingsJavaLangObjectNull = false;

                biometricSettingsJavaLangObjectNull = (biometricSettingsViewModel) != (null);
                if (biometricSettingsJavaLangObjectNull) {

                    BiometricService biometricService = biometricSettingsViewModel.getBiometricService();

                    // biometricService.isEnabled()
                    boolean biometricServiceEnabled = false;

                    biometricServiceEnabled = biometricService.isEnabled();
                    // If the service is enabled it is disabled and navigation follows; if it is
                    // disabled, the enabling is handed to whoever observes the enable event.
                    if (biometricServiceEnabled) {

                        biometricService.disable();
                        biometricSettingsViewModel.navigate(NavigationCommand.ActionCodes.INSTANCE);
                    } else {
                        app.events3.LiveDataEventsKt.emit(biometricSettingsViewModel.getEnableEvent());
                    }
                }
                break;
            }
            // Replaces any pending bits with 0x2 instead of OR-ing them in, then calls g1.
            case 11: {
                synchronized(this) {
                        mDirtyFlags = 0x2L;
                }
                g1();
                return null;
            }
            // Only variable id 25 is accepted; any other id returns false and leaves the model
            // untouched.
            case 16: {
                int variableId = (Integer) args[0];
                Object variable = args[1];
                boolean variableSet = true;
                if (25 == variableId) {
                    setBiometricSettings((com.dramevik.mobileid.ui.biometric.settings.BiometricSettingsViewModel) variable)
;
                }
                else {
                    variableSet = false;
                }
                return variableSet;
            }
            // Field changes are not observed here, so this case reports false for any field.
            case 12: {
                int localFieldId = (Integer) args[0];
                Object object = args[1];
                int fieldId = (Integer) args[2];
                boolean onFieldChangeReturn = false;
                return onFieldChangeReturn;
            }
            // Snapshotting and zeroing the flags under one lock means a bit set by a concurrent
            // setter after this point survives for the next pass.
            case 3: {
                long dirtyFlags = 0;
                synchronized(this) {
                        dirtyFlags = mDirtyFlags;
                        mDirtyFlags = 0;
                }
                // localize variables for thread safety
                // biometricSettings
                BiometricSettingsViewModel biometricSettings = this.biometricSettings;
                // biometricSettings != null
                boolean biometricSettingsJavaLangObjectNull = false;
                // biometricSettings.enrollButtonText
                java.lang.String biometricSettingsEnrollButtonText = null;
                // biometricSettings.enrollMessage
                java.lang.String biometricSettingsEnrollMessage = null;
                // biometricSettings.enrollTitle
                java.lang.String biometricSettingsEnrollTitle = null;

                // With a null model the three strings stay null and the views get null text.
                // Example: flags 0x1 after only a model change give 0x1 & 0x3 = 1, so the texts
                // refresh, but the 0x2 test below fails and the listener is not reattached.
                if ((dirtyFlags & 0x3L) != 0) {

                        // biometricSettings != null
                        biometricSettingsJavaLangObjectNull = (biometricSettings) != (null);
                    if (biometricSettingsJavaLangObjectNull) {

                        biometricSettingsEnrollButtonText = biometricSettings.getEnrollButtonText();
                        biometricSettingsEnrollMessage = biometricSettings.getEnrollMessage();
                        biometricSettingsEnrollTitle = biometricSettings.getEnrollTitle();
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {

                    TextViewBindingAdapter.setText(this.titleText, biometricSettingsEnrollTitle);
                    TextViewBindingAdapter.setText(this.actionButton, biometricSettingsEnrollButtonText);
                    TextViewBindingAdapter.setText(this.subtitleText, biometricSettingsEnrollMessage);
                }
                if ((dirtyFlags & 0x2L) != 0) {

                    this.actionButton.setOnClickListener(mCallback3);
                }
                break;
            }
            // Reports true while any bit is still pending.
            case 9: {
                synchronized(this) {
                    return mDirtyFlags != 0;
                }
            }
            // The model is stored before bit 0x1 is set; j then receives the same id 25 used by
            // the variable case, followed by g1 on the superclass.
            case 25: {
                this.biometricSettings = (com.dramevik.mobileid.ui.biometric.settings.BiometricSettingsViewModel) args[0];
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags | (0x1L);
                }
                j(25);
                super.g1();
                break;
            }
            // The reduced id, not the original code, is forwarded to the superclass.
            default:
                return super.uJ(switchId, args);
        }
        return null;
    }

    /**
     * The source id and the clicked view are passed along as the two click arguments.
     */
    @Override
    public final void internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        executeBindingsInternal(376004, sourceId, callbackArg_0);
    }

    @Override
    public void setBiometricSettings(@androidx.annotation.Nullable BiometricSettingsViewModel biometricSettings) {
        executeBindingsInternal(74817, biometricSettings);
    }

    /**
     * Outside callers entering here go through the same reduction as the internal entry points.
     */
    @Override
    public Object uJ(int op, Object... args) {
        return executeBindingsInternal(op, args);
    }

}
