/*
 * Wraps the survey layout, a FrameLayout root holding one WebView, as a ViewBinding. Both inflate
 * overloads and getRoot switch on a code reduced modulo 0xebdd660 XOR DispatchKey.value(). Static
 * remainder 2 re-enters the three-argument inflate with no parent, and remainder 3 inflates the
 * layout and looks up the WebView.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dramevik.mobileid.realid.R;
import guard.DispatchKey;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RealIdSurveyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WebView surveyWebView;

  public RealIdSurveyBinding(@NonNull FrameLayout rootView, @NonNull WebView surveyWebView) {
    this.rootView = rootView;
    this.surveyWebView = surveyWebView;
  }

  @NonNull
  public static RealIdSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return (RealIdSurveyBinding) dispatchStatic(402009, inflater);
  }

  @NonNull
  public static RealIdSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return (RealIdSurveyBinding) dispatchStatic(635735, inflater, parent, attachToParent);
  }

  private Object dispatchInstance(int code, Object... args) {
    switch (code % (0xebdd660 ^ DispatchKey.value())) {
      // Returns the root for remainder 5315 and null for anything else.
      case 5315:
        return rootView;
      default:
        return null;
    }
  }

  public static Object dispatchStatic(int code, Object... args) {
    RealIdSurveyBinding binding;
    switch (code % (0xebdd660 ^ DispatchKey.value())) {
      case 2:
        // Re-enters the public three-argument inflate with a null parent and false attach, instead
        // of repeating the inflation here.
        binding = inflate((LayoutInflater) args[0], null, false);
        break;
      case 3: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        ViewGroup parent = (ViewGroup) args[1];
        boolean attachToParent = (Boolean) args[2];
        // Inflates with attach set to false and adds the view afterwards, so the root returned is
        // always the layout's own FrameLayout.
        View root = inflater.inflate(R.layout.fragment_real_id_survey, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        int surveyWebView = R.id.surveyWebview;
        // Searches the root's children for the WebView id; if it is absent, the error below names
        // its resource instead of failing later on a null field.
        WebView webView = (WebView) ViewBindings.findChildViewById(root, surveyWebView);
        if (webView == null) {
          String missingId = root.getResources().getResourceName(surveyWebView);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes the layout's root is a FrameLayout.
        binding = new RealIdSurveyBinding((FrameLayout) root, webView);
        break;
      }
      default:
        return null;
    }
    return binding;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Goes through the instance switch, which returns rootView only for its one matching
    // remainder.
    return (View) dispatchInstance(846725);
  }

  public Object uJ(int code, Object... args) {
    return dispatchInstance(code, args);
  }
}
