/*
 * Binds three LiveData values of an EngagementViewModel to a loader screen: a drawable to one
 * image view, a bitmap from getQrCode to another via ImageViewBindingAdaptersKt.setBitmap, and a
 * Boolean from getErrorChannel to the loader's visibility. Each LiveData has its own local field
 * slot and dirty bit, so a change to one value refreshes only its own view. Fixed ids from the
 * overrides pass through dispatchBindingCall, which selects a case by the remainder against a
 * divisor from RandomSource3.nextInt3(). mDirtyFlags, guarded by the instance lock, links the
 * change callback, the model setter and the bindings pass.
 */
package com.dortavan.eid.databinding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.ViewBindingAdapters;
import app.bindingadapters.ImageViewBindingAdaptersKt;
import com.dramevik.mobileid.shareid.iso.ui.engagement.EngagementViewModel;
import com.dramevik.mobileid.ui.LoaderView;
import com.dortavan.eid.R;
import app.loader.RandomSource3;

public class EngagementQrBindingImpl extends LoaderComposeBinding {

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * This slot 1 view is assigned by the constructor below rather than handed to the parent.
     */
    @androidx.annotation.NonNull
    public final ImageView drawableView;
    /**
     * The bits are: 0x1 drawable LiveData, 0x2 QR code LiveData, 0x4 error channel LiveData, 0x8
     * view model, 0x10 full invalidation. Starting at -1 sets them all.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        // The id-only views land in slots 4 and 5. With the root and three bound views, that makes
        // six slots.
        sViewsWithIds.put(R.id.content_container, 4);
        sViewsWithIds.put(R.id.include_create_qr_where_to_take, 5);
    }


    public EngagementQrBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private EngagementQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local fields, one per observed LiveData, numbered 0 to 2 to match the
        // registrations in the bindings pass.
        super(bindingComponent, root, 3
                , (ComposeView) bindings[4]
                , (FrameLayout) bindings[0]
                , (LoaderView) bindings[3]
                , (ImageView) bindings[2]
                , (TextView) bindings[5]
        );
        this.frameContainer.setTag(null);
        this.loaderView.setTag(null);
        this.drawableView = (ImageView) bindings[1];
        this.drawableView.setTag(null);
        this.iconView.setTag(null);
        // The root tag lets a later lookup on this view return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dispatchBindingCall(794676);
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean)dispatchBindingCall(196338);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return (boolean)dispatchBindingCall(729238, variableId, variable);
    }

    @Override
    public void setEngagementViewModel(@androidx.annotation.Nullable EngagementViewModel EngagementViewModel) {
        dispatchBindingCall(589012, EngagementViewModel);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (boolean)dispatchBindingCall(804026, localFieldId, object, fieldId);
    }

    @Override
    public void executeBindings() {
        dispatchBindingCall(364614);
    }

    @Override
    public Object uJ(int id, Object... args) {
        return dispatchBindingCall(id, args);
    }

    private Object dispatchBindingCall(int id, Object... args) {
        Boolean ret = null;
        // The remainder picks the case; unmatched remainders go to the parent's uJ.
        int callId = id % (RandomSource3.nextInt3() ^ 0xebdd660);
        switch (callId) {
            case 3: {
                long dirtyFlags;
                // Snapshot and reset under one lock keep bits set by a concurrent callback for the
                // next pass.
                synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0;
                }

                EngagementViewModel propertyUtils = engagementViewModel;

                Boolean noValue = null;
                Drawable dialogHandler = null;
                Bitmap bitmap;
                boolean dynamicText;
                // 0x1f covers every bit. With none set, nothing is read and no view is written.
                if ((dirtyFlags & 0x1fL) != 0) {
                    // 0x19 joins the drawable bit with the model and invalidation bits. The
                    // drawable is re-read when its LiveData emits, when the model is replaced, or
                    // on full invalidation.
                    if ((dirtyFlags & 0x19L) != 0) {
                        androidx.lifecycle.LiveData adapter;
                        if (propertyUtils != null) {
                            // read engagementViewModel.drawableStateAlias
                            adapter = propertyUtils.getDrawable();
                        } else {
                            adapter = null;
                        }
                        // Registering slot 0 with the current LiveData observes it and replaces
                        // any earlier registration, so a replaced model stops feeding old values;
                        // null clears the slot.
                        updateLiveDataRegistration(0, adapter);
                        if (adapter != null) {
                            dialogHandler = (Drawable) adapter.getValue();
                        } else {
                            dialogHandler = null;
                        }
                    } else {
                        dialogHandler = null;
                    }
                    // For example, when only the QR LiveData emits, the callback sets 0x2. Then
                    // 0x2 & 0x1a is nonzero while 0x2 & 0x19 and 0x2 & 0x1c are zero, so only the
                    // bitmap is read and only its image view is written.
                    if ((dirtyFlags & 0x1aL) != 0) {
                        androidx.lifecycle.LiveData iconViewObjectAdapter;
                        if (propertyUtils != null) {
                            // read engagementViewModel.qrCodeStateAlias
                            iconViewObjectAdapter = propertyUtils.getQrCode();
                        } else {
                            iconViewObjectAdapter = null;
                        }
                        updateLiveDataRegistration(1, iconViewObjectAdapter);
                        if (iconViewObjectAdapter != null) {
                            bitmap = (Bitmap) iconViewObjectAdapter.getValue();
                        } else {
                            bitmap = null;
                        }
                    } else {
                        bitmap = null;
                    }
                    if ((dirtyFlags & 0x1cL) != 0) {
                        androidx.lifecycle.LiveData adapter;
                        if (propertyUtils != null) {
                            // read engagementViewModel.errorChannelAlias
                            adapter = propertyUtils.getErrorChannel();
                        } else {
                            adapter = null;
                        }
                        updateLiveDataRegistration(2, adapter);
                        // safeUnbox turns a null Boolean into false, so the loader is hidden when
                        // there is no model, no LiveData or no value yet.
                        dynamicText = ViewDataBinding.safeUnbox(adapter != null ? (Boolean) adapter.getValue() : noValue);
                    } else {
                        dynamicText = false;
                    }
                } else {
                    bitmap = null;
                    dynamicText = false;
                }
                // Each view is written only under its own mask, matching the reads above, so views
                // whose inputs did not change are left alone.
                if ((dirtyFlags & 0x1cL) != 0) {
                    ViewBindingAdapters.bindVisibility(this.loaderView, dynamicText);
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    this.drawableView.setImageDrawable(dialogHandler);
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    ImageViewBindingAdaptersKt.setBitmap(this.iconView, bitmap);
                }
                break;
            }
            case 9:
                synchronized (this) {
                    ret = mDirtyFlags != 0;
                }
                break;
            case 11:
                synchronized (this) {
                    // 0x10 lies in all three masks, so this single bit refreshes every view, and
                    // assigning it discards other pending bits without loss.
                    mDirtyFlags = 0x10L;
                }
                requestRebind();
                break;
            case 12: {
                int localFieldId = (Integer) args[0];
                Object object = args[1];
                int fieldId = (Integer) args[2];
                boolean changed = false;
                // Slot 0 is the drawable LiveData, 1 the QR code and 2 the error channel; each
                // sets only its own dirty bit.
                if (localFieldId != 0) {
                    if (localFieldId != 1) {
                        if (localFieldId == 2) {
                            androidx.lifecycle.LiveData errorChannelAlias = (androidx.lifecycle.LiveData) object;
                            // Only field id 0 counts as a change. Any other id leaves the flags
                            // alone and reports false.
                            if (fieldId == 0) {
                                synchronized (this) {
                                    mDirtyFlags |= 0x4L;
                                    changed = true;
                                }
                            }
                        }
                    } else {
                        androidx.lifecycle.LiveData qrCodeStateAlias = (androidx.lifecycle.LiveData) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                mDirtyFlags |= 0x2L;
                                changed = true;
                            }
                        }
                    }
                } else {
                    androidx.lifecycle.LiveData drawableStateAlias = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x1L;
                            changed = true;
                        }
                    }
                }
                ret = changed;
                break;
            }
            case 16: {
                int variableId = (Integer) args[0];
                Object variable = args[1];
                boolean handled;
                if (25 == variableId) {
                    setEngagementViewModel((EngagementViewModel) variable);
                    handled = true;
                } else {
                    handled = false;
                }
                ret = handled;
                break;
            }
            case 25:
                // 0x8 lies in all three masks, so a new model re-reads and re-registers all three
                // LiveData values on the next pass.
                this.engagementViewModel = (EngagementViewModel) args[0];
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                notifyPropertyChanged(25);
                super.requestRebind();
                break;
            default:
                return super.uJ(callId, args);
        }
        return ret;
    }
}
