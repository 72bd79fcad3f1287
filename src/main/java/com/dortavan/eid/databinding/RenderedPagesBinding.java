/*
 * View binding for rendered_pages, whose root view is itself a RenderedPage: inflation builds it
 * with no parent and stores that one object as both rootView and frontPage. getRoot and inflate
 * pass ids to dispatchers reduced against DispatchKey, and an id matching no case yields null.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dramevik.mobileid.documentrenderer.view.RenderedPage;

import guard.DispatchKey;
import com.dortavan.eid.R;

public final class RenderedPagesBinding implements ViewBinding {
  @NonNull
  public final RenderedPage rootView;

  @NonNull
  public final RenderedPage frontPage;

  public RenderedPagesBinding(@NonNull RenderedPage rootView, @NonNull RenderedPage frontPage) {
    this.rootView = rootView;
    this.frontPage = frontPage;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns rootView if the id reduces to its case, else null.
    return (View) dispatch(154899);
  }

  @NonNull
  public static RenderedPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return (RenderedPagesBinding) dispatchStatic(205680, inflater);
  }

  // Call indices are reduced against the runtime key before being matched.
  private Object dispatch(int id, Object... args) {
    int methodId = id % (0xebdd660 ^ DispatchKey.get());
    switch (methodId) {
      case 5315: { 
        return rootView;
      }
      default:
        return null;
    }
  }

  public Object uJ(int id, Object... args) {
    return dispatch(id, args);
  }

  public static Object dispatchStatic(int id, Object... args) {
    Object result = null;
    int methodId = id % (0xebdd660 ^ DispatchKey.get());
    switch (methodId) {
      case 2: { 
        LayoutInflater inflater = (LayoutInflater) args[0];
        View view = inflater.inflate(R.layout.rendered_pages, null, false);
        if (false) {
          ((ViewGroup) null).addView(view);
        }
        // Guards against a null inflation result before the cast below.
        if (view == null) {
          throw new NullPointerException("rootView");
        }

        RenderedPage page = (RenderedPage) view;

        // The same RenderedPage fills both fields, so frontPage and rootView are one view.
        result = new RenderedPagesBinding(page, page);
        break;
      }
    }
    return result;
  }
}
