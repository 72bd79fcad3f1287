/*
 * Maps Android data-binding layouts and variable ids to binding objects for this module. Each
 * public entry point forwards a fixed key and its arguments to one private dispatch method. The
 * cases list the mappers this module depends on, turn a variable id into its name, create a
 * binding for a single root view, check the tag of a view array, and turn a layout tag back into a
 * layout resource id. Two nested tables hold the id-to-name and tag-to-layout data. layoutIds
 * converts a layout resource id into the internal index that the binder switch uses.
 */
package com.dramevik.qrscanner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.qrscanner.databinding.FragmentScanBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.loader.RandomSource3;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds one entry, from fragment_scan's resource id to index 1. SparseIntArray.get returns 0 for
   * any other layout, and both binder cases treat 0 as an unknown layout.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(com.dramevik.qrscanner.R.layout.fragment_scan, 1);
  }

  // Every entry point passes a key; its remainder selects the case to run.
  private Object dispatch(int key, Object... args) {

    // The divisor is only known at run time, so which case a key reaches is decided then. A
    // remainder with no case here gives null.
    int method = key % (0xebdd660 ^ RandomSource3.nextInt3());
    switch (method) {
      case 1: {
        // Builds a new list on each call, holding the three mappers of the libraries whose layouts
        // this module can also bind.
        ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(3);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.dramevik.mobileid.common.DataBinderMapperImpl());
        list.add(new com.dramevik.mobileid.common.ui.DataBinderMapperImpl());
        return list;
      }
      case 2: {

        int localizationTag = (int) args[0];
        // SparseArray.get returns null for an id that has no entry, so ids outside 0 to 2 give
        // null.
        return InnerBrLookup.sKeys.get(localizationTag);
      }
      case 3: {

        DataBindingComponent component = (DataBindingComponent) args[0];
        View view = (View) args[1];
        int layoutId = (int) args[2];
        // For example, fragment_scan's resource id yields 1 and goes on to the tag check. Any
        // other layout yields 0, skips the check and returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
          Object tag = view.getTag();
          if (tag == null) {
            // The layout tag is what confirms which layout the view was inflated from, so a view
            // without one cannot be bound.
            throw new RuntimeException("view must have a tag");
          }
          switch (localizedLayoutId) {
            case 1: {
              // Only variant 0 of this layout exists. Any other tag is rejected instead of being
              // bound to a view tree it may not match.
              if ("layout/fragment_scan_0".equals(tag)) {
                return new FragmentScanBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
            }
          }
        }
        return null;
      }
      case 4: {

        DataBindingComponent ignore = (DataBindingComponent) args[0];
        View[] view = (View[]) args[1];
        int layoutId = (int) args[2];
        // This layout has no multi-root binding, so this form only checks the first view's tag.
        // When that check passes it returns null.
        if (view != null
            && view.length != 0
            && layoutIds.get(layoutId) > 0
            && view[0].getTag() == null) {
          throw new RuntimeException("view must have a tag");
        }
        return null;
      }
      case 5: {

        String localizationTag = (String) args[0];
        Integer tmpVal = null;
        if (localizationTag != null) {
          tmpVal = InnerLayoutIdLookup.sKeys.get(localizationTag);
        }
        // A null tag, or a tag missing from the table, gives 0 instead of null.
        return (tmpVal == null) ? 0 : tmpVal;
      }
      default: {
        return null;
      }
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {

    return (List<DataBinderMapper>) dispatch(607686);
  }

  @Override
  public String convertBrIdToString(int localizationTag) {

    return (String) dispatch(729224, localizationTag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {

    return (ViewDataBinding) dispatch(448755, component, view, layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {

    return (ViewDataBinding) dispatch(402011, component, view, layoutId);
  }

  @Override
  public int getLayoutId(String localizationTag) {

    return (int) dispatch(308522, localizationTag);
  }

  /**
   * Sends any key and arguments through the same remainder selection as the overridden methods.
   */
  public Object uJ(int key, Object... args) {

    return dispatch(key, args);
  }

  public static final class InnerBrLookup {
    /**
     * The index is the variable id and the value is that variable's name.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarText");
      sKeys.put(2, "viewModel");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Maps the tag string back to its layout resource id, the reverse of the tag check in the
     * binder case.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_scan_0", com.dramevik.qrscanner.R.layout.fragment_scan);
    }
  }
}
