/*
 * Binds a BannerViewModel to a single Banner view. The model's isVisible LiveData drives
 * visibility, the model's current BannerItem supplies the button texts, information text and
 * style, and two click listeners send button taps back to the model's onAction. Every public
 * override hands a fixed id to dispatchCall, which reduces it modulo a value built from
 * RandomSource3.nextInt3() and runs the matching case, passing unmatched remainders to super.uJ.
 * All cases share the dirtyFlags bit set: 0x1 marks a LiveData change, 0x2 a new model and 0x4 a
 * full invalidation, and the rebind case reads and clears these bits under the instance lock
 * before touching views.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dramevik.mobileid.ui.main.mainactivity.banner.Banner;

import banner.BannerIcon;
import banner.BannerItem;
import banner.BannerViewModel;
import binding.ViewBindingAdapters;
import callback.ClickListener;
import app.loader.RandomSource3;

public class BannerActionsBinding extends BannerBinding implements ClickListener.ClickHandler {

    /**
     * Starts at -1 so every bit is set and every mask test in the rebind case passes until a case
     * clears or overwrites it; reads and writes go through synchronized(this).
     */
    public long dirtyFlags = -1L;
    @Nullable
    public final ClickListener mCallback4;
    @Nullable
    public final ClickListener mCallback5;

    public BannerActionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed fields, matching the single LiveData registered at slot 0
        // in the rebind case; mapBindings fills one slot, and slot 0 is cast to the Banner view.
        super(bindingComponent, root, 1
                , (Banner) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        // Clears the tag the layout gave this view once mapBindings has located it.
        this.banner.setTag(null);
        // Storing the binding under the data-binding tag lets the binding be looked up from its
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback4 = new ClickListener(this, 1);
        // The ids 1 and 2 come back as sourceId in the click case, where 1 selects the current
        // banner's primary action and 2 its secondary one.
        mCallback5 = new ClickListener(this, 2);
        // Marks everything dirty so the first rebind sets visibility, texts, style and listeners.
        invalidateAll();
    }

    // Routes the encoded method ids to their implementations.
    private Object dispatchCall(int bindingFlag, Object... args) {
        Boolean result = null;
        // The modulus uses a value from RandomSource3.nextInt3() on every call, the remainder
        // picks the case, and the reduced value rather than the original id is what reaches
        // super.uJ.
        int flag = bindingFlag % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (flag) {
            case 3: {
                long dirtyFlags;
                // Snapshotting and clearing in one locked step means a change flagged while views
                // are being updated lands in a fresh bit set and causes another pass instead of
                // being lost.
                synchronized (this) {
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                BannerViewModel data = this.data;
                // Mask 7 covers all three bits, so visibility is re-read on any change, while mask
                // 6 skips the text update when only the LiveData bit is set; for example,
                // dirtyFlags 0x1 gives 1 & 7 = 1 (visibility updated) and 1 & 6 = 0 (texts
                // untouched).
                long changedFlags = dirtyFlags & 7L;
                boolean visible = false;
                String primaryActionText = null;
                String information;
                BannerIcon icon;
                String secondaryActionText;
                if (changedFlags != 0L) {
                    LiveData<?> dataIsVisible;
                    if (data != null) {
                        dataIsVisible = data.isVisible();
                    } else {
                        dataIsVisible = null;
                    }
                    // Registering on every pass moves the observer to the current model's
                    // LiveData, or drops it when data is null.
                    updateLiveDataRegistration(0, dataIsVisible);
                    // safeUnbox turns a null model, LiveData or value into false, so the banner
                    // stays hidden until a true value arrives.
                    visible = ViewDataBinding.safeUnbox(dataIsVisible != null ? (Boolean) dataIsVisible.getValue() : null);
                    if ((dirtyFlags & 6L) != 0L) {
                        BannerItem dataCurrentBanner;
                        if (data != null) {
                            dataCurrentBanner = data.getCurrentBanner();
                        } else {
                            dataCurrentBanner = null;
                        }
                        // With no current banner, information, icon and secondaryActionText become
                        // null and primaryActionText keeps its initial null.
                        if (dataCurrentBanner != null) {
                            information = dataCurrentBanner.getText();
                            icon = dataCurrentBanner.getType();
                            secondaryActionText = dataCurrentBanner.getSecondaryActionText();
                            primaryActionText = dataCurrentBanner.getPrimaryActionText();
                        } else {
                            information = null;
                            icon = null;
                            secondaryActionText = null;
                        }
                    } else {
                        information = null;
                        icon = null;
                        secondaryActionText = null;
                    }
                } else {
                    information = null;
                    icon = null;
                    secondaryActionText = null;
                }
                if (changedFlags != 0L) {
                    ViewBindingAdapters.setVisible(this.banner, visible);
                }
                // Runs after setData (0x2) or a full invalidation (0x4), pushing null texts and
                // style to the view when no banner item is present.
                if ((dirtyFlags & 6L) != 0L) {
                    this.banner.setPrimaryButtonText(primaryActionText);
                    this.banner.setSecondaryButtonText(secondaryActionText);
                    this.banner.setInformation(information);
                    this.banner.setStyle(icon);
                }
                // Listeners only need attaching after a full invalidation; a new model reuses the
                // same ClickListener objects.
                if ((dirtyFlags & 4L) != 0L) {
                    this.banner.setPrimaryButtonAction(this.mCallback4);
                    this.banner.setSecondaryButtonAction(this.mCallback5);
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
                    // Assigning rather than OR-ing is enough because 0x4 alone passes all three
                    // masks (4 & 7, 4 & 6 and 4 & 4 are all non-zero), so the next pass rebinds
                    // everything.
                    this.dirtyFlags = 0x4L;
                }
                requestRebind();
                break;
            case 12: {
                int localFieldId = (Integer) args[0];
                Object object = args[1];
                int fieldId = (Integer) args[2];
                boolean changed = false;
                // Only slot 0 with field id 0, the isVisible LiveData, sets 0x1 and reports a
                // change; any other pair returns false and causes no rebind.
                if (localFieldId == 0) {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x1L;
                            changed = true;
                        }
                    }
                }
                result = changed;
                break;
            }
            case 16: {
                int variableId = (Integer) args[0];
                Object variable = args[1];
                boolean handled;
                // Variable id 4 is the model, the same id passed to notifyPropertyChanged below;
                // any other id returns false.
                if (4 == variableId) {
                    setData((BannerViewModel) variable);
                    handled = true;
                } else {
                    handled = false;
                }
                result = handled;
                break;
            }
            case 25:
                // The new model is stored before 0x2 is flagged, so the rebind that requestRebind
                // triggers reads it.
                this.data = (BannerViewModel) args[0];
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(4);
                super.requestRebind();
                break;
            case 2044: {
                int sourceId = (Integer) args[0];
                BannerViewModel data = this.data;
                // A null model makes clicks no-ops; sourceId 1 forwards the current banner's
                // primary action and 2 its secondary action to onAction, and other ids are
                // ignored.
                if (data != null) {
                    switch (sourceId) {
                        case 1: {
                            BannerItem currentBanner = data.getCurrentBanner();
                            data.onAction(currentBanner.getPrimaryAction());
                            break;
                        }
                        case 2: {
                            BannerItem currentBanner1 = data.getCurrentBanner();
                            data.onAction(currentBanner1.getSecondaryAction());
                            break;
                        }
                    }
                }
                break;
            }
            default:
                return super.uJ(flag, args);
        }
        return result;
    }

    @Override
    public void executeBindings() {
        dispatchCall(84144);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchCall(626392);
    }

    @Override
    public void invalidateAll() {
        dispatchCall(486159);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatchCall(635744, localFieldId, object, fieldId);
    }

    @Override
    public void setData(@Nullable BannerViewModel model) {
        dispatchCall(654455, model);
    }

    @Override
    public final void internalCallbackOnClick(int sourceId, View callbackArg_0) {
        dispatchCall(142279, sourceId, callbackArg_0);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) dispatchCall(607701, variableId, variable);
    }

    @Override
    public Object uJ(int bindingFlag, Object... args) {
        return dispatchCall(bindingFlag, args);
    }
}
