/*
 * Implements the loader binding by mapping the root FrameLayout and one LoaderView, then showing
 * or hiding the loader from the view model's loading LiveData. dirtyFlags records what must be
 * refreshed: 0x1 means the loading LiveData changed, 0x2 means the view model was replaced, and
 * 0x4 is set by case 11. The update pass in case 3 takes and clears these bits under the object
 * lock, registers the current LiveData in observer slot 0 and sets visibility. Case 12 marks 0x1
 * when slot 0 reports change id 0. Case 25 stores a new view model and marks 0x2. All entry points
 * go through the dispatcher.
 */
package com.dortavan.eid.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.dramevik.mobileid.ui.LoaderView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import binding.ViewBindingAdapters;
import app.documents.listeners.DocumentsLoaderViewModel;
import library.R;
import app.loader.RandomSource3;

public class LoaderBinding extends AbstractLoaderBinding  {

    /**
     * Starts at -1, with every bit set, until case 11 replaces the value with 0x4.
     */
    public long dirtyFlags = -1;

    @NonNull public final LoaderView loaderView;

    public LoaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Maps two views: index 0 is the root FrameLayout and index 1 is the LoaderView. Their
        // tags are then cleared.
        final Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(
            bindingComponent, root, 2, null, null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.loaderView = (LoaderView) bindings[1];
        this.loaderView.setTag(null);
        // The tag under R.id.dataBinding lets data binding lookups find this binding from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        // Called last so that the loaderView field is assigned before the flags are reset.
        K0();
    }

    private Object dispatchCall(int methodIndex, Object... args) {
        int index = methodIndex % (RandomSource3.nextInt3() ^ 0xebdd660);
        switch (index) {
            case 3: { // D()
                long dirtyFlags;
                // Reading and zeroing under the same lock used by the flag setters means a bit set
                // after this point is kept for a later pass instead of being lost.
                synchronized(this) {
                    dirtyFlags = this.dirtyFlags; this.dirtyFlags = 0L;
                }
                DocumentsLoaderViewModel viewModel = this.viewModel;

                boolean isLoading_0 = false;
                // 7 is 0x1 | 0x2 | 0x4, so each of the three triggers re-reads the loading state.
                // For example, after setViewModel the flags are 0x2, and 0x2 & 7 = 2, which is not
                // 0.
                final long flagIsLoading = 7;
                if ((dirtyFlags & flagIsLoading) != 0) {
                    if ((dirtyFlags & flagIsLoading) != 0) {
                        androidx.lifecycle.LiveData<Boolean> isLoading = null;
                        if (viewModel != null) {
                            // A null view model leaves isLoading null, so the registration below
                            // clears slot 0 and the loader stays hidden.
                            isLoading = viewModel.getLoadingState();
                        }

                        // Slot 0 must match the localFieldId that case 12 checks, or LiveData
                        // changes would never set 0x1.
                        updateLiveDataRegistration(0, isLoading);

                        if (isLoading != null) {
                            // safeUnbox turns a null value into false, so the loader is hidden
                            // until the LiveData holds a value.
                            isLoading_0 = androidx.databinding.ViewDataBinding.safeUnbox(isLoading.getValue());
                        }
                    }
                }
                if ((dirtyFlags & flagIsLoading) != 0) {
                    ViewBindingAdapters.bindVisibility(this.loaderView, isLoading_0);
                }
                break;
            }

            case 9: { // H0()
                synchronized(this) {
                    return this.dirtyFlags != 0L;
                }
            }

            case 11: { // K0()
                synchronized(this) {
                    // Assigns instead of ORing, so any pending bits are replaced by 0x4 alone
                    // before g1 is called.
                    this.dirtyFlags = 0x4L;
                }
                g1();
                break;
            }

            case 12: { // Q0(int,Object,int)
                int localFieldId = (Integer) args[0];
                int fieldId = (Integer) args[2];
                boolean changed = false;
                // Only slot 0 with change id 0 marks the binding dirty; any other combination
                // returns false and leaves the flags as they are.
                if (localFieldId == 0) {
                    if (fieldId == 0) {
                        synchronized(this) {
                            dirtyFlags |= 0x1L;
                            changed = true;
                        }
                    }
                }
                return changed;
            }

            case 16: { // setVariable(int,Object)
                int variableId = (Integer) args[0];
                // Variable id 25 is the only one accepted; for it, args[1] is cast to
                // DocumentsLoaderViewModel and a wrong type throws ClassCastException.
                if (25 == variableId) {
                    setViewModel((DocumentsLoaderViewModel) args[1]);
                    return true;
                }
                return false;
            }

            case 25: { // setViewModel(DocumentsLoaderViewModel)
                this.viewModel = (DocumentsLoaderViewModel) args[0];
                synchronized(this) {
                    // Bit 0x2 falls inside mask 7, so replacing the view model leads to a fresh
                    // LiveData registration on the next update pass.
                    dirtyFlags |= 0x2L;
                }
                j(25);
                super.g1();
                break;
            }

            default: {
                return super.uJ(index, args);
            }
        }
        return null;
    }

    @Override
    public void K0() {
        dispatchCall(654441);
    }

    @Override
    public boolean H0() {
        // Passes the literal 9, which reaches case 9 only when the divisor's absolute value is
        // greater than 9.
        return (Boolean)dispatchCall(9);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The variable id and value travel as args[0] and args[1]; case 16 unboxes args[0], so the
        // id cannot be null.
        return (Boolean)dispatchCall(224392, variableId, variable);
    }

    @Override
    public void setViewModel(@Nullable DocumentsLoaderViewModel viewModel) {
        dispatchCall(65468, viewModel);
    }

    @Override
    public Object uJ(int methodIndex, Object... args) {
        return dispatchCall(methodIndex, args);
    }

    @Override
    public boolean  Q0(int _localFieldId, Object _observable, int _changeId) {
        // The observable travels as args[1], but case 12 reads only args[0] and args[2].
        return (Boolean) dispatchCall(710536, _localFieldId, _observable, _changeId);
    }

    @Override
    public void D() {
        dispatchCall(420708);
    }
}
