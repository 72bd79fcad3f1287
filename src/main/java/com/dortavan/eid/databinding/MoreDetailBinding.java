/*
 * Abstract data binding for item_more_wl with the titleText view and two bindable variables: a
 * ListItem named viewModel and a MainMoreViewModel named moreModel. The getters and static
 * factories pass ids to dispatchers reduced against DispatchKey. The instance dispatcher returns
 * whichever variable its case names and hands other ids to super.uJ, and the static one inflates
 * or binds through the default DataBindingComponent. Setters are left to subclasses.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.ui.main.more.MainMoreViewModel;

import guard.DispatchKey;

import app.more.model.ListItem;
import com.dortavan.eid.R;

public abstract class MoreDetailBinding extends androidx.databinding.O_2 {
  // variables

  @Bindable
  public ListItem viewModel;
  @Bindable
  public MainMoreViewModel moreModel;

  // views
  @NonNull
  public final TextView titleText;

  public MoreDetailBinding(Object bindingComponent, View root, int localFieldCount,
      TextView titleText) {
    // Only the local field count goes to the superclass; titleText is held here.
    super(bindingComponent, root, localFieldCount
    );
    this.titleText = titleText;
  }

  @NonNull
  public static MoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return (MoreDetailBinding) dispatchStatic(906885, inflater);
  }

  @NonNull
  public static MoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (MoreDetailBinding) dispatchStatic(420738, inflater, root, attachToRoot);
  }

  public static MoreDetailBinding bind(@NonNull View view) {
    return (MoreDetailBinding) dispatchStatic(645112, view);
  }

  @Nullable
  public ListItem getViewModel() {
    // Returns the viewModel field, which is null until set.
    return (ListItem) dispatch(486172);
  }

  public abstract void setViewModel(@Nullable ListItem viewModel);
  @Nullable
  public MainMoreViewModel getMoreModel() {
    // Returns the moreModel field; the two getters differ only in the case their id reduces to.
    return (MainMoreViewModel) dispatch(215052);
  }

  public abstract void setMoreModel(@Nullable MainMoreViewModel moreModel);

  // Call indices are reduced against the runtime key before being matched.
  private Object dispatch(int id, Object... args) {
    int methodId = id % (0xebdd660 ^ DispatchKey.get());
    switch (methodId) {
      // There are two instance cases, one per variable; any other reduced id goes to super.uJ.
      case 24: { 
        return viewModel;
      }
      case 25: { 
        return moreModel;
      }
      default:
        return super.uJ(methodId, args);
    }
  }

  @Override
  public Object uJ(int id, Object... args) {
    return dispatch(id, args);
  }

  public static Object dispatchStatic(int id, Object... args) {
    // Assigned in each matching case; an unmatched id returns null before this is read.
    MoreDetailBinding result;
    int methodId = id % (0xebdd660 ^ DispatchKey.get());
    switch (methodId) {
      case 31: { 
        View view = (View) args[0];
        result = (MoreDetailBinding) ViewDataBinding.bind(
            DataBindingUtil.getDefaultComponent(), view, R.layout.item_more_wl);
        break;
      }
      case 32: { 
        result = (MoreDetailBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.item_more_wl,
            null, false, DataBindingUtil.getDefaultComponent());
        break;
      }
      case 33: { 
        // args are the inflater, parent and attach flag, in the order the three-argument inflate
        // passes them.
        result = (MoreDetailBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.item_more_wl,
            (ViewGroup) args[1], (boolean) args[2], DataBindingUtil.getDefaultComponent());
        break;
      }
      default:
        return null;
    }

    return result;
  }
}
