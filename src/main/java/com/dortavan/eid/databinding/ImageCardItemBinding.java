/*
 * Binds a CardViewButtonModel item to a card whose image, text, focus, clickability and extra
 * overlay image all follow the item. Each override passes a fixed number to dispatchInternal,
 * which reduces it modulo a divisor built from RandomSource3.key() and runs a case; unmatched keys
 * go to the superclass's uJ. setItem stores the item and raises bit 0 of mDirtyFlags. The full
 * refresh sets bit 2, and the rebind case clears the flags and rewrites every view when either bit
 * was set. Clicks on the card reach the item's onClick function through mCallback1.
 */
package com.dortavan.eid.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import binding.ViewBindingAdapters;
import callback.ClickListener;
import app.loader.RandomSource3;
import zendezo.CardViewButtonModel;

public class ImageCardItemBinding extends ImageTextItemBinding implements ClickListener.ClickHandler {
    /**
     * Starts at -1, with all bits set, so the first pass sees 0x3 as dirty and binds the item even
     * while it is still null.
     */
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final MaterialCardView mboundView2;
    @androidx.annotation.NonNull
    public final ImageView mboundView1;
    @androidx.annotation.Nullable
    public final ClickListener mCallback1;

    public ImageCardItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four views are mapped: index 0 is the card, 1 and 2 go to the superclass as image and
        // text, and 3 is the extra ImageView driven by the disabled state.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ImageCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        // Clearing the tags removes the binding markers; root is tagged with this binding so it
        // can be looked up from the view.
        this.image.setTag(null);
        this.text.setTag(null);
        this.mboundView2 = (MaterialCardView) bindings[0];
        this.mboundView2.setTag(null);
        this.mboundView1 = (ImageView) bindings[3];
        this.mboundView1.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback1 = new ClickListener(this, 1);
        // Called only after every view field and mCallback1 are assigned.
        K0();
    }

    // Routes every call of this binding by its reduced key.
    private Object dispatchInternal(int ix, Object... args) {
        Boolean result = null;
        // An unmatched result goes to super.uJ as the reduced key.
        int key = ix % (0xebdd660 ^ RandomSource3.key());
        switch (key) {
            case 3:
                {
                    // Pushes the item's values into the views.
                    long dirtyFlags;
                    // The snapshot and reset share one lock, so a concurrent setItem either lands
                    // before the snapshot or leaves its bit for the next pass.
                    synchronized (this) {
                        dirtyFlags = mDirtyFlags;
                        mDirtyFlags = 0L;
                    }
                    CardViewButtonModel item = this.item;
                    long itemDirtyFlags = dirtyFlags & 0x3L;
                    // These defaults matter: a dirty pass with a null item keeps itemEnabled false
                    // and itemIcon null, so the card ends up disabled with the overlay image
                    // shown.
                    boolean itemEnabled = false;
                    Drawable itemIcon = null;
                    String itemDescription;
                    boolean itemDisabled;
                    if (itemDirtyFlags != 0L) {
                        if (item != null) {
                            itemIcon = item.getIcon();
                            itemDescription = item.getDescription();
                            itemEnabled = item.getEnabled();
                        } else {
                            itemDescription = null;
                        }
                        // Computed only on dirty passes; for example, getEnabled() true gives
                        // itemDisabled false, and the overlay image is set to not visible.
                        itemDisabled = !itemEnabled;
                    } else {
                        itemDisabled = false;
                        itemDescription = null;
                    }
                    // The listener is reattached on every dirty pass, not only when bit 1 is set.
                    if (itemDirtyFlags != 0L) {
                        this.image.setImageDrawable(itemIcon);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, itemDescription);
                        // Focus follows the enabled flag, so a disabled card cannot take focus.
                        this.mboundView2.setFocusable(itemEnabled);
                        View card = this.mboundView2;
                        // setClickable must follow setOnClickListener, because
                        // View.setOnClickListener makes the view clickable; in the reverse order a
                        // disabled card would stay clickable.
                        card.setOnClickListener(this.mCallback1);
                        card.setClickable(itemEnabled);
                        // The overlay image gets the opposite of the enabled flag: enabled false
                        // leads to setVisible(mboundView1, true).
                        ViewBindingAdapters.setVisible(this.mboundView1, itemDisabled);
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
                    // 2 & 0x3 is non-zero, so the next pass rewrites every view.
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
                    // Only variable id 25 is accepted and handed to setItem; any other id returns
                    // false.
                    if (25 == variableId) {
                        setItem((CardViewButtonModel) variable);
                        variableSet = true;
                    } else {
                        variableSet = false;
                    }
                    result = variableSet;
                    break;
                }
            case 25:
                // The item is stored before bit 0 is raised, so the next pass reads the new value.
                this.item = (CardViewButtonModel) args[0];
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                j(25);
                super.g1();
                break;
            case 2044:
                {
                    // Forwards a card click to the item's handler.
                    int sourceId = (Integer) args[0];
                    View view = (View) args[1];
                    CardViewButtonModel item = this.item;
                    // A null item, or an item whose onClick is null, turns the click into a no-op.
                    if (item != null) {
                        kotlin.jvm.functions.Function0<kotlin.Unit> onClick = item.getOnClick();
                        if (onClick != null) {
                            onClick.invoke();
                        }
                    }
                    break;
                }
            default:
                return super.uJ(key, args);
        }
        return result;
    }

    @Override
    public void D() {
        dispatchInternal(551594);
    }

    @Override
    public boolean H0() {
        return (Boolean) dispatchInternal(46754);
    }

    @Override
    public void K0() {
        dispatchInternal(345924);
    }

    @Override
    public boolean Q0(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatchInternal(822724, localFieldId, object, fieldId);
    }

    @Override
    public void setItem(@androidx.annotation.Nullable CardViewButtonModel item) {
        dispatchInternal(130911, item);
    }

    @Override
    public final void internalCallbackOnClick(int sourceId, View view) {
        dispatchInternal(675172, sourceId, view);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return (Boolean) dispatchInternal(822728, variableId, variable);
    }

    @Override
    public Object uJ(int ix, Object... args) {
        return dispatchInternal(ix, args);
    }
}
