/*
 * Binds an enrollment-ways screen to an EnrollmentWaysViewModel: a title text, a footer text, a
 * loader whose visibility follows a boolean, and a RecyclerView fed a list, each taken from one of
 * four LiveData on the model. Each public override passes a fixed key to dispatchBinding, and the
 * case the reduced key reaches does the work. mDirtyFlags, guarded by synchronized(this), holds
 * one bit per LiveData (1 title, 2 description, 4 loading, 8 items), plus 16 for a new view model
 * and 32 for a full invalidation. LiveData changes and setters set bits and request a rebind, and
 * the pass clears them and refreshes only the affected views.
 */
package com.dortavan.eid.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.loader.RandomSource3;
import binding.ViewBindingAdapters;

import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.ui.LoaderView;
import com.dramevik.mobileid.view.DynamicInfoButtonsView;
import com.dortavan.eid.R;
import zendezo.EnrollmentWaysViewModel;

import java.util.List;

public class ImageConvertHelper extends DynamicInfoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // fragment_layout has an id but no expression, so it maps to slot 5, which the constructor
        // casts to DynamicInfoButtonsView.
        sViewsWithIds.put(R.id.fragment_layout, 5);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 32.
     */
    public long mDirtyFlags = -1L;

    public ImageConvertHelper(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, tagged views at 1 to 4 and the id-mapped view at 5; there are
        // no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ImageConvertHelper(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one for each LiveData registration slot 0 to 3 used in
        // the binding pass.
        super(bindingComponent, root, 4, (DynamicInfoButtonsView) bindings[5], (MaterialTextView) bindings[1], (LoaderView) bindings[4], (RecyclerView) bindings[3], (MaterialTextView) bindings[2]);
        this.titleText.setTag(null);
        this.loaderView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.footerText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Calls are routed here by key, reduced modulo a value from RandomSource3.
    // Flag checks of the form a + b - (a | b) and -1 - (-1 - a | -1 - b) are a & b.
    private Object dispatchBinding(int id, Object... args) {
        Boolean result = null;
        int key = id % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (key) {
            case 3: {
                long dirtyFlags;
                synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0L;
                }
                EnrollmentWaysViewModel viewModel = this.viewModel;
                List viewModelItemsGetValue = null;
                String viewModelTitleGetValue;
                String viewModelDescriptionGetValue;
                boolean viewModelLoadingGetValue;
                // 0x3f covers every bit. With none set, all values stay null or false and no view
                // is touched below, since each update needs one of these bits.
                if ((0x3fL & dirtyFlags) != 0L) {
                    // 49 = 32|16|1, so the title is re-read on invalidation, on a new model or on
                    // a title change.
                    if (-1L - (-1L - dirtyFlags | -1L - 49L) != 0L) {
                        LiveData<String> viewModelTitle;
                        if (viewModel != null) {
                            viewModelTitle = viewModel.getTitle();
                        } else {
                            viewModelTitle = null;
                        }
                        // Observes this LiveData under local field 0, so its changes come back to
                        // onFieldChange with localFieldId 0; passing null drops the earlier
                        // registration.
                        updateLiveDataRegistration(0, viewModelTitle);
                        if (viewModelTitle != null) {
                            viewModelTitleGetValue = viewModelTitle.getValue();
                        } else {
                            viewModelTitleGetValue = null;
                        }
                    } else {
                        viewModelTitleGetValue = null;
                    }
                    // 50 = 32|16|2. Example: a description change alone leaves flags at 2, so 2 &
                    // 50 = 2 re-reads it, while 2 & 49 = 0 skips the title, and the title's
                    // setText is skipped too because 2 & 0x31 = 0.
                    if (dirtyFlags + 50L - (dirtyFlags | 0x32L) != 0L) {
                        LiveData<String> viewModelDescription;
                        if (viewModel != null) {
                            viewModelDescription = viewModel.getDescription();
                        } else {
                            viewModelDescription = null;
                        }
                        updateLiveDataRegistration(1, viewModelDescription);
                        if (viewModelDescription != null) {
                            viewModelDescriptionGetValue = viewModelDescription.getValue();
                        } else {
                            viewModelDescriptionGetValue = null;
                        }
                    } else {
                        viewModelDescriptionGetValue = null;
                    }
                    if (-1L - (-1L - dirtyFlags | -1L - 52L) != 0L) {
                        LiveData viewModelLoading;
                        if (viewModel != null) {
                            viewModelLoading = viewModel.getSource();
                        } else {
                            viewModelLoading = null;
                        }
                        updateLiveDataRegistration(2, viewModelLoading);
                        // safeUnbox turns a missing LiveData or a null value into false before it
                        // is bound.
                        viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                    } else {
                        viewModelLoadingGetValue = false;
                    }
                    // 56 = 32|16|8 covers the items list; when this is skipped, the list stays
                    // null.
                    if (dirtyFlags + 56L - (dirtyFlags | 0x38L) != 0L) {
                        LiveData viewModelItems;
                        if (viewModel != null) {
                            viewModelItems = viewModel.getWays();
                        } else {
                            viewModelItems = null;
                        }
                        updateLiveDataRegistration(3, viewModelItems);
                        if (viewModelItems != null) {
                            viewModelItemsGetValue = (List) viewModelItems.getValue();
                        }
                    }
                } else {
                    viewModelTitleGetValue = null;
                    viewModelDescriptionGetValue = null;
                    viewModelLoadingGetValue = false;
                }
                // Each view is written only under the same mask used to read its value, so a
                // skipped read never overwrites the view with the null or false placeholder.
                if ((0x31L & dirtyFlags) != 0L) {
                    TextViewBindingAdapter.setText(titleText, viewModelTitleGetValue);
                }
                if (-1L - (-1L - dirtyFlags | -1L - 52L) != 0L) {
                    ViewBindingAdapters.bindVisibility(loaderView, viewModelLoadingGetValue);
                }
                if (-1L - (-1L - dirtyFlags | -1L - 56L) != 0L) {
                    ViewBindingAdapters.bindRecyclerData(recyclerView, viewModelItemsGetValue);
                }
                if (-1L - (-1L - dirtyFlags | -1L - 50L) != 0L) {
                    TextViewBindingAdapter.setText(footerText, viewModelDescriptionGetValue);
                }
                break;
            }
            case 9: {
                boolean pending;
                synchronized (this) {
                    // With no included bindings, pending work is just a nonzero flag word.
                    if (mDirtyFlags != 0L) {
                        pending = true;
                    } else {
                        pending = false;
                    }
                }
                result = pending;
                break;
            }
            case 11:
                synchronized (this) {
                    // Overwrites the flags with the invalidation bit alone, which passes every
                    // mask in the binding pass.
                    mDirtyFlags = 32L;
                }
                requestRebind();
                break;
            case 12: {
                int localFieldId = (Integer) args[0];
                Object observable = args[1];
                int fieldId = (Integer) args[2];
                boolean changed = false;
                // Local field ids 0 to 3 map to flag bits 1, 2, 4 and 8, the ids used with
                // updateLiveDataRegistration; only field id 0 counts as a change, and anything
                // else returns false.
                if (localFieldId != 0) {
                    if (localFieldId != 1) {
                        if (localFieldId != 2) {
                            if (localFieldId == 3) {
                                LiveData liveData = (LiveData) observable;
                                if (fieldId == 0) {
                                    synchronized (this) {
                                        mDirtyFlags |= 8L;
                                        changed = true;
                                    }
                                }
                            }
                        } else {
                            LiveData liveData = (LiveData) observable;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    mDirtyFlags = -1L - (-1L - mDirtyFlags & -1L - 4L);
                                    changed = true;
                                }
                            }
                        }
                    } else {
                        LiveData liveData = (LiveData) observable;
                        if (fieldId == 0) {
                            synchronized (this) {
                                mDirtyFlags |= 2L;
                                changed = true;
                            }
                        }
                    }
                } else {
                    LiveData liveData = (LiveData) observable;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags = -1L - (-1L - mDirtyFlags & -1L - 1L);
                            changed = true;
                        }
                    }
                }
                result = changed;
                break;
            }
            case 16: {
                int variableId = (Integer) args[0];
                Object value = args[1];
                boolean handled;
                // Only variable id 25 is handled, by way of setViewModel.
                if (25 == variableId) {
                    setViewModel((EnrollmentWaysViewModel) value);
                    handled = true;
                } else {
                    handled = false;
                }
                result = handled;
                break;
            }
            case 25:
                viewModel = (EnrollmentWaysViewModel) args[0];
                synchronized (this) {
                    // Bit 16 makes the next pass fetch all four LiveData from the new model and
                    // register them again.
                    mDirtyFlags |= 0x10L;
                }
                notifyPropertyChanged(25);
                super.requestRebind();
                break;
            default:
                // Other keys go to the parent's uJ with the reduced key.
                return super.uJ(key, args);
        }
        return result;
    }

    @Override
    public void executeBindings() {
        dispatchBinding(430057);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchBinding(673137);
    }

    @Override
    public void invalidateAll() {
        dispatchBinding(18709);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return (Boolean) dispatchBinding(37408, localFieldId, observable, fieldId);
    }

    @Override
    public void setViewModel(@Nullable EnrollmentWaysViewModel viewModel) {
        dispatchBinding(102864, viewModel);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return (Boolean) dispatchBinding(747936, variableId, value);
    }

    @Override
    public Object uJ(int id, Object... args) {
        return dispatchBinding(id, args);
    }
}
