/*
 * View binding for R.layout.frame_fragment_container: a FrameLayout root that holds a
 * FragmentContainerView with id fragment_container. inflate goes through call, which inflates
 * without a parent, looks up the child and builds the binding. getRoot goes through dispatch,
 * whose one case returns rootFrame; any other code yields null.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import com.dortavan.eid.R;

import androidx.annotation.NonNull;
import guard.DispatchKey;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrameFragmentContainerBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final FrameLayout rootFrame;

  public FrameFragmentContainerBinding(@NonNull FrameLayout rootFrame,
      @NonNull FragmentContainerView fragmentContainer) {
    this.fragmentContainer = fragmentContainer;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return (View) dispatch(697141);
  }

  @NonNull
  public static FrameFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return (FrameFragmentContainerBinding) call(430056, inflater);
  }

  // Codes are reduced by the dispatch key before a case is chosen.
  public static Object call(int codeId, Object... args) {
    switch (codeId % (0xebdd660 ^ DispatchKey.mask())) {
      case 2: {
        // No parent and attach set to false, so the returned root is detached and the caller must
        // add it to a parent.
        View rootView = ((LayoutInflater) args[0]).inflate(R.layout.frame_fragment_container, null, false);
        if (0 != 0) {
          ((ViewGroup) null).addView(rootView);
        }
        int rootFragmentContainer = R.id.fragment_container;
        String missingId;
        // The search looks below the root and does not test the root view itself.
        FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, rootFragmentContainer);
        // A missing child fails at once with the resource name in the message rather than
        // producing a binding with a null field. For example, a layout without the container
        // throws an error that names the fragment_container id.
        if (fragmentContainer == null) {
          missingId = rootView.getResources().getResourceName(rootFragmentContainer);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast assumes the root of the layout is a FrameLayout.
        return new FrameFragmentContainerBinding((FrameLayout) rootView, fragmentContainer);
      }
    }
    return null;
  }

  private Object dispatch(int sourceId, Object... args) {
    switch (sourceId % (0xebdd660 ^ DispatchKey.mask())) {
      case 5315: {
        return rootFrame;
      }
    }
    return null;
  }

  public Object uJ(int sourceId, Object... args) {
    return dispatch(sourceId, args);
  }

}
