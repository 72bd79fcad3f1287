/*
 * Concrete binding that shows or hides the root ConstraintLayout from a Boolean StateFlow on
 * ActionButtonsViewModel. Each override forwards a code into dispatchBindings, and its cases share
 * the mDirtyFlags bit set under synchronized(this). Setters and change callbacks raise bits, and
 * the rebind case copies and clears them, then acts on them. Bit 0x1 marks a StateFlow change, 0x2
 * a new view model and 0x4 a full invalidation.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;

import shareid.ActionButtonsViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import binding.ViewBindingAdapters;
import guard.DispatchKey;

public class ActionButtonsBindingImpl extends ActionButtonsBinding {
  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
      // Maps the back and send ids to slots 1 and 2 of the array that mapBindings fills. The
      // private constructor casts those slots to cancelButton and confirmButton, and slot 0 holds
      // the root layout.
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(app.data.R.id.back,1);
      VIEW_IDS.put(app.data.R.id.send,2);
  }

  /**
   * Starts as -1L, with every bit set, so a dirty check made before anything resets the flags sees
   * pending work.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout mboundView0;

  public ActionButtonsBindingImpl(@Nullable DataBindingComponent bindings,
      @NonNull View root) {
      // Asks for three slots: the root at index 0 plus the two buttons at indices 1 and 2 from
      // VIEW_IDS.
      this(bindings, root, mapBindings(bindings, root, 3, null, VIEW_IDS));
  }

  private ActionButtonsBindingImpl(DataBindingComponent bindings, View root,
      Object[] bindings0) {
      // The 1 is the local field count: one observed field, the view model's StateFlow, which the
      // rebind registers at local id 0.
      super(bindings, root, 1,
            (Button) bindings0[1],
            (Button) bindings0[2]
            );
    this.mboundView0 = (ConstraintLayout) bindings0[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so the view can be mapped back to it.
    root.setTag(library.R.id.dataBinding, this);
    // This is the last step, so every final field is set before the first rebind is scheduled.
    invalidateAll();
  }

  // Codes are reduced by the dispatch key before a case is chosen.
  private Object dispatchBindings(int bindingId, Object...args) {
    int code = bindingId % (0xebdd660 ^ DispatchKey.mask());
    switch (code) {
      case 3: {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives after this block sets
        // fresh bits for another pass and is not lost.
        synchronized(this) {
          dirtyFlags = this.mDirtyFlags;
          this.mDirtyFlags = 0;
        }
        ActionButtonsViewModel viewModel = this.mViewModel;
        Boolean actionButtonsViewModelEnablStateCollectAsStateValue = null;
        boolean _viewBannerVisibleUnboxed = false;
              StateFlow<Boolean> actionButtonsViewModelEnablState = null;

        // Mask 7 covers bits 0x1, 0x2 and 0x4, so any dirty reason reloads the state. For example,
        // after a new view model the flags are 0x2, and 0x2 & 7 is 2.
        if ((dirtyFlags & 7) != 0) {

            if (viewModel != null) {
                actionButtonsViewModelEnablState = viewModel.getState();
            };

            // Moves local field 0 onto the current flow, or onto none when there is no view model.
            // A later change in that flow reaches the field-change case and raises bit 0x1.
            ViewDataBindingKtx.updateStateFlowRegistration( this, 0, actionButtonsViewModelEnablState);
            if (actionButtonsViewModelEnablState != null) {
                actionButtonsViewModelEnablStateCollectAsStateValue = actionButtonsViewModelEnablState.getValue();

            };


            // A null view model, a null flow and a null value all unbox to false, so the root is
            // hidden in each of those cases.
            _viewBannerVisibleUnboxed = safeUnbox(actionButtonsViewModelEnablStateCollectAsStateValue);
        };
        if ((dirtyFlags & 7) != 0) {
            ViewBindingAdapters.bindVisibility(this.mboundView0, _viewBannerVisibleUnboxed);
        };

      }
      return null;
      case 9: {
        synchronized(this) {
          return mDirtyFlags != 0;
        }
      }
      case 11: {
        synchronized(this) {
          // Replaces the flags rather than OR-ing into them, leaving only the invalidate bit 0x4
          // before a rebind is requested.
          this.mDirtyFlags = 0x4L;
        }
        requestRebind();
      }
      return null;
      case 12: {
        int sourceId = (Integer)args[0];
        Object localFieldObject = args[1];
        int fieldId = (Integer)args[2];
        switch(sourceId) {
          case 0: {
            StateFlow callbackArg_0 = (StateFlow) localFieldObject;
            // Only fieldId 0 marks the binding dirty. Any other field id returns false and sets no
            // bit.
            if (fieldId != 0) {
              return false;
            }
            synchronized(this) {
              this.mDirtyFlags |= 0x1L;
            }
            return true;
          }
        }
        return false;
      }
      case 16: {
        Integer variableIdInteger = (Integer)args[0];
        Object variableValue = args[1];
          switch( variableIdInteger) {
            // Variable id 25 is the only one this binding accepts. Any other id returns false,
            // telling the caller that nothing was set.
            case 25: {
                setViewModel((ActionButtonsViewModel)variableValue);
              return true;
            }
          }
        return false;
      }
      case 25: {
        this.mViewModel = (ActionButtonsViewModel) args[0];
        synchronized(this) {
          this.mDirtyFlags |= 0x2L;
        }
        // Announces property 25 before asking for the rebind that will read the new model's flow.
        notifyPropertyChanged(25);
        super.requestRebind();
      }
      return null;
    }
    return super.uJ(code, args);
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
    return (Boolean)dispatchBindings(18710, localFieldId,variable,fieldId);
  }

  @Override
  public void setViewModel(@Nullable ActionButtonsViewModel ViewModel) {
    dispatchBindings(514220, ViewModel);
  }

  @Override
  public void executeBindings() {
    dispatchBindings(514198, new Object[]{});
  }

  @Override
  public boolean hasPendingBindings() {
    return (Boolean)dispatchBindings(925560, new Object[]{});
  }

  @Override
  public void invalidateAll() {
    dispatchBindings(906864, new Object[]{});
  }

  @Override
  public boolean setVariable(int localFieldId, @Nullable Object variable) {
    return (Boolean)dispatchBindings(850775, localFieldId,variable);
  }

  @Override
  public Object uJ(int sourceId, Object... args) {
    return dispatchBindings(sourceId, args);
  }

}
