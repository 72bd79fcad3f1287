/*
 * Binds a CardViewButtonModel to a card that shows an icon, a description text and an
 * accessibility label, and sends card clicks to the model's onClick function. Each overridden
 * binding method passes a fixed number to dispatchInternal. dispatchInternal reduces that number
 * modulo a divisor built from RandomSource3.key() and runs the matching switch case. Numbers with
 * no matching case go on to the superclass's uJ. The shared state is mDirtyFlags: setting the
 * model raises bit 0, the full refresh sets bit 1, and the rebind case reads and clears them to
 * decide which views to rewrite.
 */
package com.dortavan.eid.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import callback.ClickListener;
import app.loader.RandomSource3;
import zendezo.CardViewButtonModel;
import app.utils.AccessibilityUtilsKt;

public class CardItemBinding extends ImageTextBinding implements ClickListener.ClickHandler {
    /**
     * Starts at -1, with all 64 bits set, so the first rebind sees both masks dirty: -1 & 0x3 and
     * -1 & 0x2 are non-zero, so it pushes the model values and attaches the click listener.
     */
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final MaterialCardView mboundView0;
    @androidx.annotation.Nullable
    public final ClickListener mCallback1;

    public CardItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings returns three views found under root: index 0 is the card, and indices 1 and
        // 2 go to the superclass as icon and description.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (MaterialTextView) bindings[2]);
        // Clearing the view tags after mapping removes the binding markers, while root is tagged
        // with this binding under the dataBinding id so the binding can be looked up from the
        // view.
        this.imageView.setTag(null);
        this.descriptionText.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The listener carries source id 1 and this handler; the rebind case later sets it on the
        // card.
        this.mCallback1 = new ClickListener(this, 1);
        // Called last, once every view field and mCallback1 have been assigned.
        K0();
    }

    // Routes every call of this binding by its reduced key.
    private Object dispatchInternal(int ix, Object... args) {
        Boolean result = null;
        // The divisor depends on RandomSource3.key(), so a caller's number reaches a case only
        // through this reduction; an unmatched result is passed to super.uJ as the reduced key,
        // not as ix.
        int key = ix % (0xebdd660 ^ RandomSource3.key());
        switch (key) {
            case 3:
                {
                    // Pushes the model's values into the views.
                    long dirtyFlags;
                    // The snapshot and reset share one lock, so a concurrent setModel either lands
                    // before the snapshot or leaves its bit for the next pass.
                    synchronized (this) {
                        dirtyFlags = mDirtyFlags;
                        mDirtyFlags = 0L;
                    }
                    CardViewButtonModel model = this.model;
                    // Either bit means the views need fresh values: after setModel alone the flags
                    // are 1, and 1 & 0x3 = 1, so the views update.
                    long modelDirtyFlags = dirtyFlags & 0x3L;
                    Drawable modelIcon;
                    String modelDescription;
                    String modelAccessibilityAction;
                    // If the flags are dirty but model is null, the else branch nulls all three
                    // values, which clears the icon, text and label instead of keeping stale ones.
                    if (modelDirtyFlags != 0L && model != null) {
                        modelIcon = model.getIcon();
                        modelDescription = model.getDescription();
                        modelAccessibilityAction = model.getAccessibilityAction();
                    } else {
                        modelIcon = null;
                        modelAccessibilityAction = null;
                        modelDescription = null;
                    }
                    if (modelDirtyFlags != 0L) {
                        this.imageView.setImageDrawable(modelIcon);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, modelDescription);
                        AccessibilityUtilsKt.setAccessibilityLabel(this.mboundView0, modelAccessibilityAction);
                    }
                    // Only bit 1 reattaches the listener: with flags 1, 1 & 0x2 = 0, so the card
                    // keeps the listener it already has.
                    if ((dirtyFlags & 0x2L) != 0L) {
                        this.mboundView0.setOnClickListener(this.mCallback1);
                    }
                    break;
                }
            case 9:
                {
                    // Reports whether a rebind is pending.
                    boolean pending;
                    synchronized (this) {
                        pending = mDirtyFlags != 0L;
                    }
                    result = pending;
                    break;
                }
            case 11:
                // Marks everything dirty and schedules a rebind.
                synchronized (this) {
                    // This assigns instead of OR-ing, but 2 & 0x3 is still non-zero, so the next
                    // pass rewrites the views and also reattaches the listener.
                    mDirtyFlags = 2L;
                }
                g1();
                break;
            case 12:
                {
                    int localFieldId = (Integer) args[0];
                    Object object = args[1];
                    int fieldId = (Integer) args[2];
                    // No observable fields are tracked, so a change notification never requests a
                    // rebind.
                    result = false;
                    break;
                }
            case 16:
                {
                    int variableId = (Integer) args[0];
                    Object variable = args[1];
                    boolean variableSet;
                    // Only variable id 25 is accepted and handed to setModel; any other id returns
                    // false and changes nothing.
                    if (25 == variableId) {
                        setModel((CardViewButtonModel) variable);
                        variableSet = true;
                    } else {
                        variableSet = false;
                    }
                    result = variableSet;
                    break;
                }
            case 25:
                // The model is stored before bit 0 is raised, so the next rebind pass reads the
                // new value.
                this.model = (CardViewButtonModel) args[0];
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                j(25);
                super.g1();
                break;
            case 2044:
                {
                    // Forwards a card click to the model's handler.
                    int sourceId = (Integer) args[0];
                    View view = (View) args[1];
                    CardViewButtonModel model = this.model;
                    // A null model, or a model whose onClick is null, turns the click into a
                    // no-op.
                    if (model != null) {
                        kotlin.jvm.functions.Function0<kotlin.Unit> onClick = model.getOnClick();
                        if (onClick != null) {
                            onClick.invoke();
                        }
                    }
                    break;
                }
            default:
                return super.uJ(key, args);
        }
        // Cases that compute nothing return null here; callers that cast to Boolean depend on
        // their number reaching a case that sets result.
        return result;
    }

    @Override
    public void D() {
        // Each override passes its own fixed number, and only the reduction in dispatchInternal
        // decides which case handles it.
        dispatchInternal(168285);
    }

    @Override
    public boolean H0() {
        return (Boolean) dispatchInternal(832070);
    }

    @Override
    public void K0() {
        dispatchInternal(130897);
    }

    @Override
    public boolean Q0(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatchInternal(402019, localFieldId, object, fieldId);
    }

    @Override
    public void setModel(@androidx.annotation.Nullable CardViewButtonModel model) {
        dispatchInternal(719898, model);
    }

    @Override
    public final void internalCallbackOnClick(int sourceId, View view) {
        dispatchInternal(591031, sourceId, view);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return (Boolean) dispatchInternal(598352, variableId, variable);
    }

    @Override
    public Object uJ(int ix, Object... args) {
        return dispatchInternal(ix, args);
    }
}
