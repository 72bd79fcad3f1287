/*
 * Binds a LinearLayout root to an IxsaLorViewModel stored as selection; the root holds an included
 * close action bar, a ComposeView and a FragmentContainerView. Each overridden binding method
 * hands an id to the private dispatch, which switches on the reduced value. Setting selection
 * marks a dirty bit and requests a rebind. Executing bindings then reads the selection's PinState
 * flow, observes it for later emissions and sets its title on the action bar.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.dramevik.mobileid.common.ui.databinding.LayoutCloseActionBarBinding;

import guard.DispatchKey;

import kotlinx.coroutines.flow.StateFlow;

import ixsalor.IxsaLorViewModel;
import ixsalor.PinState;
import com.dortavan.eid.R;

public class CloseActionBarComposeBinding extends ContainerFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdIndex;

  static {
    // The bindings array has four slots: 0 is the LinearLayout root that holds the include, 1 is
    // the included layout_close_action_bar binding, and 2 and 3 are filled through viewIdIndex.
    includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    includedLayouts.setIncludes(0, new String[] {"layout_close_action_bar"}, new int[] {1}, new int[] {R.layout.layout_close_action_bar});
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(2131296598, 2);
    viewIdIndex.put(2131296600, 3);
  }

  /**
   * Dirty bits: 0x1 marks a state flow emission, 0x2 a change on the action bar binding, 0x4 a new
   * selection and 0x8 invalidateAll. Starting at all ones makes the first pass do every update.
   */
  public long dirtyFlags = -1L;

  public CloseActionBarComposeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdIndex));
  }

  private CloseActionBarComposeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2, (ComposeView) bindings[2], (FragmentContainerView) bindings[3],
        (LayoutCloseActionBarBinding) bindings[1]);
    final LinearLayout _rootView = (LinearLayout) bindings[0];
    _rootView.setTag(null);
    setContainedBinding(this.appBarLayout);
    setRootTag(root);
    invalidateAll();
  }

  // Call indices are reduced against the runtime key before being matched.
  private Object dispatch(int id, Object... args) {
    Boolean result = null;
    int methodId = id % (0xebdd660 ^ DispatchKey.get());
    switch (methodId) {
      case 3: {
        long dirtyFlags;
        // Snapshots and clears the bits under the lock, so a change that arrives during the rest
        // of this pass sets fresh bits for another pass.
        synchronized (this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0L;
        }
        IxsaLorViewModel selection = this.selection;
        String title = null;
        // 0xd covers 0x1, 0x4 and 0x8. Example: after a change only on the action bar, dirtyFlags
        // is 0x2, and 0x2 & 0xd is 0, so the state is not reread and the title is left as it was.
        if ((dirtyFlags & 0xdL) != 0) {
          StateFlow<PinState> state = selection != null ? selection.getState() : null;
          // Re-registers on each relevant pass, so after a new selection local field 0 follows the
          // new flow rather than the old one.
          ViewDataBindingKtx.updateStateFlowRegistration(this, 0, state);
          // With no selection or no current value, title stays null, and that null is still pushed
          // to the action bar.
          PinState stateValue = state != null ? state.getValue() : null;
          if (stateValue != null) {
            title = stateValue.getTitle();
          }
        }
        if ((dirtyFlags & 0xdL) != 0) {
          this.appBarLayout.setTitle(title);
        }
        executeBindingsOn(this.appBarLayout);
        break;
      }
      case 9: {
        synchronized (this) {
          if (this.dirtyFlags != 0) {
            return true;
          }
        }
        if (this.appBarLayout.hasPendingBindings()) {
          return true;
        }
        return false;
      }
      case 11: {
        synchronized (this) {
          // Assigns rather than ORs; 0xd still includes 0x8, so the next pass rereads the state.
          this.dirtyFlags = 0x8L;
        }
        this.appBarLayout.invalidateAll();
        requestRebind();
        break;
      }
      case 12: {
        int localFieldId = (int) args[0];
        Object object = args[1];
        int fieldId = (int) args[2];
        boolean changed = false;
        // Only fieldId 0 counts for either local field; anything else leaves the bits as they are
        // and reports false.
        if (localFieldId == 0) {
          StateFlow<?> selectionState = (StateFlow<?>) object;
          if (fieldId == 0) {
            synchronized (this) {
              this.dirtyFlags |= 0x1L;
              changed = true;
            }
          }
        } else if (localFieldId == 1) {
          LayoutCloseActionBarBinding appBar = (LayoutCloseActionBarBinding) object;
          if (fieldId == 0) {
            synchronized (this) {
              this.dirtyFlags |= 0x2L;
              changed = true;
            }
          }
        }
        result = changed;
        break;
      }
      case 16: {
        int variableId = (int) args[0];
        Object variableValue = args[1];
        // 25 is the only variable id accepted; any other returns false without touching state.
        if (25 == variableId) {
          setSelection((IxsaLorViewModel) variableValue);
          result = true;
        } else {
          result = false;
        }
        break;
      }
      case 22: {
        LifecycleOwner lifecycleOwner = (LifecycleOwner) args[0];
        // The owner goes to this binding and to the included one; the StateFlow registration needs
        // it to collect emissions.
        super.setLifecycleOwner(lifecycleOwner);
        this.appBarLayout.setLifecycleOwner(lifecycleOwner);
        break;
      }
      case 25: {
        // Stores the view model before setting 0x4, so the next pass reads the new selection's
        // flow.
        this.selection = (IxsaLorViewModel) args[0];
        synchronized (this) {
          this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
        break;
      }
      default:
        return super.uJ(methodId, args);
    }
    return result;
  }

  @Override
  public void executeBindings() {
    dispatch(3);
  }

  @Override
  public boolean hasPendingBindings() {
    return (boolean) dispatch(766627);
  }

  @Override
  public void invalidateAll() {
    dispatch(682488);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return (boolean) dispatch(486160, localFieldId, object, fieldId);
  }

  @Override
  public void setSelection(@Nullable IxsaLorViewModel selection) {
    dispatch(757294, selection);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    return (boolean) dispatch(84157, variableId, value);
  }

  @Override
  public Object uJ(int id, Object... args) {
    return dispatch(id, args);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    dispatch(925573, lifecycleOwner);
  }
}
