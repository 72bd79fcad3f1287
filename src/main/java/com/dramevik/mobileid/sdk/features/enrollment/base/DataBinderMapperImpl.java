/*
 * Maps this module's five data-binding layouts to their binding classes. Layout resource IDs are
 * first turned into small internal constants through INTERNAL_LAYOUT_ID_LOOKUP, and the view's tag
 * string then picks and checks the binding to construct. Tag strings map back to resource IDs
 * through InnerLayoutIdLookup, and binding variable IDs map to names through InnerBrLookup.
 * collectDependencies lists the mappers of other modules, whose layouts this class does not
 * handle.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Internal constants start at 1 because SparseIntArray.get returns 0 for an unknown key, which
   * getDataBinder treats as a layout it does not handle.
   */
  private static final int LAYOUT_ACTIVITYCAPTUREIDBACKIMAGE = 1;

  private static final int LAYOUT_ACTIVITYCAPTUREIDFRONT = 2;

  private static final int LAYOUT_ACTIVITYDOCUMENTCAPTUREREVIEW = 3;

  private static final int LAYOUT_ACTIVITYENTEREMAIL = 4;

  private static final int LAYOUT_ACTIVITYONBOARDINGTUTORIAL = 5;

  /**
   * Filled once in the static block; keys are layout resource IDs and values are the constants
   * above.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.sdk.features.enrollment.base.R.layout.activity_capture_id_back_image, LAYOUT_ACTIVITYCAPTUREIDBACKIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.sdk.features.enrollment.base.R.layout.activity_capture_id_front, LAYOUT_ACTIVITYCAPTUREIDFRONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.sdk.features.enrollment.base.R.layout.activity_document_capture_review, LAYOUT_ACTIVITYDOCUMENTCAPTUREREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.sdk.features.enrollment.base.R.layout.activity_enter_email, LAYOUT_ACTIVITYENTEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mobileid.sdk.features.enrollment.base.R.layout.activity_on_boarding_tutorial, LAYOUT_ACTIVITYONBOARDINGTUTORIAL);
  }

  @Override
  public final androidx.databinding.ViewDataBinding getDataBinder(
      androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    // An ID missing from the lookup yields 0 and falls through to return null, as for a layout of
    // a dependency module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every layout here needs a tagged view, so a missing tag is an error rather than a null
      // result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAPTUREIDBACKIMAGE: {
          // Only the _0 tag is accepted for each layout; any other tag on a known layout throws
          // IllegalArgumentException naming the tag received.
          if ("layout/activity_capture_id_back_image_0".equals(tag)) {
            return new ActivityCaptureIdBackImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_capture_id_back_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAPTUREIDFRONT: {
          if ("layout/activity_capture_id_front_0".equals(tag)) {
            return new ActivityCaptureIdFrontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_capture_id_front is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENTCAPTUREREVIEW: {
          if ("layout/activity_document_capture_review_0".equals(tag)) {
            return new ActivityDocumentCaptureReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_capture_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTEREMAIL: {
          if ("layout/activity_enter_email_0".equals(tag)) {
            return new EnterEmailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDINGTUTORIAL: {
          if ("layout/activity_on_boarding_tutorial_0".equals(tag)) {
            return new OnBoardingTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_boarding_tutorial is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final androidx.databinding.ViewDataBinding getDataBinder(
      androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag throws; no case here builds a
      // binding, so this method returns null on every path that returns.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Null tags and tags absent from InnerLayoutIdLookup both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int id) {
    // IDs outside 0 to 2 give null, since SparseArray.get returns null for missing keys.
    String name = InnerBrLookup.sKeys.get(id);
    return name;
  }

  @Override
  public final List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Four mappers: the base adapters library and three other enrollment modules.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.sdk.features.enrollment.commonui.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.sdk.features.enrollment.mrz.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.sdk.features.enrollment.nfc.DataBinderMapperImpl());
    return result;
  }
  /**
   * Maps each tag string to its layout resource ID, the reverse direction of getDataBinder's tag
   * check, and serves getLayoutId.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_capture_id_back_image_0", com.dramevik.mobileid.sdk.features.enrollment.base.R.layout.activity_capture_id_back_image);
      sKeys.put("layout/activity_capture_id_front_0", com.dramevik.mobileid.sdk.features.enrollment.base.R.layout.activity_capture_id_front);
      sKeys.put("layout/activity_document_capture_review_0", com.dramevik.mobileid.sdk.features.enrollment.base.R.layout.activity_document_capture_review);
      sKeys.put("layout/activity_enter_email_0", com.dramevik.mobileid.sdk.features.enrollment.base.R.layout.activity_enter_email);
      sKeys.put("layout/activity_on_boarding_tutorial_0", com.dramevik.mobileid.sdk.features.enrollment.base.R.layout.activity_on_boarding_tutorial);
    }
  }

  /**
   * Binding variable names by ID, with 0 reserved for the _all entry.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "email");
      sKeys.put(2, "viewModel");
    }
  }
}
