/*
 * Connects this module's five data-binding layouts to their generated binding classes. Each public
 * override passes a fixed selector to dispatch, which reduces it by a modulus computed at runtime
 * and runs the matching case. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a small internal
 * constant from 1 to 5, and that constant picks the binding constructor. LayoutTagMap goes the
 * other way, from a root-view tag to the layout id, and KeyNames maps binding variable ids to
 * names. All three static tables are filled once at class load and are only read afterwards.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.sdk.features.enrollment.mrz.databinding.ActivityCaptureMrzBindingImpl;
import com.dramevik.mobileid.sdk.features.enrollment.mrz.databinding.ActivityDraroRenBindingImpl;
import com.dramevik.mobileid.sdk.features.enrollment.mrz.databinding.FragmentErrorDocumentNotSupportedBindingImpl;
import com.dramevik.mobileid.sdk.features.enrollment.mrz.databinding.MrzTutorialScanBindingImpl;
import com.dramevik.mobileid.sdk.features.enrollment.mrz.databinding.MrzTutorialWelcomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.loader.RandomSource3;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCAPTUREMRZ = 1;

  private static final int LAYOUT_ACTIVITYMRZENROLLMENT = 2;

  private static final int LAYOUT_FRAGMENTERRORDOCUMENTNOTSUPPORTED = 3;

  private static final int LAYOUT_FRAGMENTMRZTUTORIALSCAN = 4;

  private static final int LAYOUT_FRAGMENTMRZTUTORIALWELCOME = 5;

  /**
   * SparseIntArray.get returns 0 for a layout id that was never put here, and cases 3 and 4 read
   * that 0 as "not one of this module's layouts".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capture_mrz, LAYOUT_ACTIVITYCAPTUREMRZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mrz_enrollment, LAYOUT_ACTIVITYMRZENROLLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_error_document_not_supported, LAYOUT_FRAGMENTERRORDOCUMENTNOTSUPPORTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mrz_tutorial_scan, LAYOUT_FRAGMENTMRZTUTORIALSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mrz_tutorial_welcome, LAYOUT_FRAGMENTMRZTUTORIALWELCOME);
  }

  // Runs the member chosen by the reduced selector; unknown selectors go to the superclass.
  private Object dispatch(int selector, Object... args) {
    // The divisor comes from RandomSource3.nextInt3() at call time, so the case a selector reaches
    // depends on that value. A key with no case makes dispatch return null.
    int key = selector % (RandomSource3.nextInt3() ^ 0xEBDD660);
    Object result;

    switch (key) {
      case 1: {
        // Lists the base-adapters mapper and the commonui module mapper, so layouts and variable
        // ids from those modules can also be resolved.
        ArrayList<DataBinderMapper> mappers = new ArrayList<>(2);
        result = mappers;
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.dramevik.mobileid.sdk.features.enrollment.commonui.DataBinderMapperImpl());
        break;
      }
      case 2: {
        int localizationId = (Integer) args[0];
        // SparseArray.get gives null for any id other than 0 or 1.
        result = KeyNames.keyNames.get(localizationId);
        break;
      }
      case 3: {
        DataBindingComponent bindingComponent = (DataBindingComponent) args[0];
        View view = (View) args[1];
        int layoutId = (Integer) args[2];
        // An unknown layout maps to 0, which skips the block and leaves result null, so no binding
        // is built here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        result = null;
        if (localizedLayoutId > 0) {
          Object tag = view.getTag();
          if (tag == null) {
            // Every layout handled here has a tag on its root view, and that tag is compared below
            // to confirm which layout was inflated.
            throw new RuntimeException("view must have a tag");
          }
          switch (localizedLayoutId) {
            case LAYOUT_ACTIVITYCAPTUREMRZ:
              // The tag must match exactly. For example, a root tagged
              // "layout/activity_capture_mrz_0" with R.layout.activity_capture_mrz builds
              // ActivityCaptureMrzBindingImpl, while any other tag throws IllegalArgumentException
              // showing the tag it received.
              if (!"layout/activity_capture_mrz_0".equals(tag)) {
                throw new IllegalArgumentException(("The tag for activity_capture_mrz is invalid. Received: " + tag));
              }
              result = new ActivityCaptureMrzBindingImpl(bindingComponent, view);
              break;
            case LAYOUT_ACTIVITYMRZENROLLMENT:
              if (!"layout/activity_mrz_enrollment_0".equals(tag)) {
                throw new IllegalArgumentException(("The tag for activity_mrz_enrollment is invalid. Received: " + tag));
              }
              // The activity_mrz_enrollment layout is bound by ActivityDraroRenBindingImpl.
              result = new ActivityDraroRenBindingImpl(bindingComponent, view);
              break;
            case LAYOUT_FRAGMENTERRORDOCUMENTNOTSUPPORTED:
              if (!"layout/fragment_error_document_not_supported_0".equals(tag)) {
                throw new IllegalArgumentException(("The tag for fragment_error_document_not_supported is invalid. Received: " + tag));
              }
              result = new FragmentErrorDocumentNotSupportedBindingImpl(bindingComponent, view);
              break;
            case LAYOUT_FRAGMENTMRZTUTORIALSCAN:
              if (!"layout/fragment_mrz_tutorial_scan_0".equals(tag)) {
                throw new IllegalArgumentException(("The tag for fragment_mrz_tutorial_scan is invalid. Received: " + tag));
              }
              result = new MrzTutorialScanBindingImpl(bindingComponent, view);
              break;
            case LAYOUT_FRAGMENTMRZTUTORIALWELCOME:
              if (!"layout/fragment_mrz_tutorial_welcome_0".equals(tag)) {
                throw new IllegalArgumentException(("The tag for fragment_mrz_tutorial_welcome is invalid. Received: " + tag));
              }
              result = new MrzTutorialWelcomeBindingImpl(bindingComponent, view);
              break;
          }
        }
        break;
      }
      // Multi-root form: args[0] is not read, and only the first view's tag is checked. Even when
      // that check passes, the result stays null.
      case 4: {
        View[] views = (View[]) args[1];
        int layoutId = (Integer) args[2];
        result = null;
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
            && views[0].getTag() == null) {
          throw new RuntimeException("view must have a tag");
        }
        break;
      }
      case 5: {
        String tag = (String) args[0];
        // Defaults to 0 when the tag is null or not in LayoutTagMap.
        int layoutId = 0;
        if (tag != null) {
          Integer found = LayoutTagMap.layoutTags.get(tag);
          if (found != null) {
            layoutId = found;
          }
        }
        result = layoutId;
        break;
      }
      default: {
        return null;
      }
    }

    return result;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return (List<DataBinderMapper>)dispatch(504847);
  }

  @Override
  public String convertBrIdToString(int localizationId) {
    return (String)dispatch(402009, localizationId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    return (ViewDataBinding)dispatch(495500, bindingComponent, view, layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return (ViewDataBinding)dispatch(140239, bindingComponent, views, layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    return (int)dispatch(906858, tag);
  }

  
  /**
   * Public entry point that passes any selector and its arguments straight to dispatch.
   */
  public Object uJ(int selector, Object... args) {
    return dispatch(selector, args);
  }

  /**
   * Binding variable ids: 0 is "_all" and 1 is "viewModel".
   */
  public static final class KeyNames {
    public static final SparseArray<String> keyNames = new SparseArray<String>(2);

    static {
      keyNames.put(0, "_all");
      keyNames.put(1, "viewModel");
    }
  }

  /**
   * Inverse of the tag checks in dispatch case 3. It holds one entry for each of the five layouts.
   */
  public static final class LayoutTagMap {
    public static final HashMap<String, Integer> layoutTags = new HashMap<>(5);

    static {
      layoutTags.put("layout/activity_capture_mrz_0", R.layout.activity_capture_mrz);
      layoutTags.put("layout/activity_mrz_enrollment_0", R.layout.activity_mrz_enrollment);
      layoutTags.put("layout/fragment_error_document_not_supported_0", R.layout.fragment_error_document_not_supported);
      layoutTags.put("layout/fragment_mrz_tutorial_scan_0", R.layout.fragment_mrz_tutorial_scan);
      layoutTags.put("layout/fragment_mrz_tutorial_welcome_0", R.layout.fragment_mrz_tutorial_welcome);
    }
  }
}
