/*
 * View binding for a layout whose inflated root is itself a FragmentContainerView. inflate goes
 * through call, which inflates and builds the binding. getRoot goes through dispatch, whose single
 * case returns firstFragmentContainer; any other code yields null.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.NonNull;
import guard.DispatchKey;
import androidx.viewbinding.ViewBinding;

public final class FragmentContainerBinding2 implements ViewBinding {
  @NonNull
  public final FragmentContainerView firstFragmentContainer;

  @NonNull
  public final FragmentContainerView secondFragmentContainer;

  public FragmentContainerBinding2(@NonNull FragmentContainerView firstFragmentContainer,
      @NonNull FragmentContainerView secondFragmentContainer) {
    // Both fields can hold the same view, and the inflate case passes the one root view for each.
    this.firstFragmentContainer = firstFragmentContainer;
    this.secondFragmentContainer = secondFragmentContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return (View) dispatch(594302);
  }

  @NonNull
  public static FragmentContainerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return (FragmentContainerBinding2) call(916204, inflater);
  }

  // Codes are reduced by the dispatch key before a case is chosen.
  private Object dispatch(int sourceId, Object... args) {
    switch (sourceId % (0xebdd660 ^ DispatchKey.mask())) {
      case 5315: {
        return firstFragmentContainer;
      }
    }
    return null;
  }

  public static Object call(int codeId, Object... args) {
    switch (codeId % (0xebdd660 ^ DispatchKey.mask())) {
      case 2: {
        // Inflates with no parent, so the caller must attach the returned root. The layout is
        // named by a literal id rather than an R constant.
        View rootView = ((LayoutInflater) args[0]).inflate(2131492929, null, false);
        if (0 != 0) {
          ((ViewGroup) null).addView(rootView);
        }
        if (rootView == null) {
          throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the layout's root is of any other type.
        FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;
        return new FragmentContainerBinding2(fragmentContainer, fragmentContainer);
      }
    }
    return null;
  }

  public Object uJ(int sourceId, Object... args) {
    return dispatch(sourceId, args);
  }
}
