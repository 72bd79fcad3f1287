/*
 * View binding for the activity_remote_replace layout, whose root is a FrameLayout. getRoot and
 * inflate each send a fixed command number into a switch on that number modulo a
 * DispatchKey-derived value. That switch returns the root view or a new binding. If the remainder
 * matches no case, the result is null.
 */
package com.dramevik.mobileid.mivinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dramevik.mobileid.mivinix.R;

import androidx.annotation.NonNull;

import guard.DispatchKey;

import androidx.viewbinding.ViewBinding;

public final class ActivityRemoteReplaceBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  public ActivityRemoteReplaceBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Only remainder 5315 returns the stored root; the varargs are ignored.
   */
  private Object dispatchRoot(int i, Object... objArr) {
    switch (i % (0xebdd660 ^ DispatchKey.get())) {
      case 5315:
        return rootView;
      default:
        return null;
    }
  }

  @Override
  @NonNull
  public View getRoot() {
    return (View) dispatchRoot(360577);
  }

  @NonNull
  public static ActivityRemoteReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityRemoteReplaceBinding) dispatchInflate(785318, inflater);
  }

  public static Object dispatchInflate(int i, Object... objArr) {
    switch (i % (0xebdd660 ^ DispatchKey.get())) {
      case 2: {
        LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
        // The view is inflated without a parent and is not attached, so the caller places it in a
        // container.
        View inflate = layoutInflater.inflate(R.layout.activity_remote_replace, null, false);
        if (false) {
          ((ViewGroup) null).addView(inflate);
        }
        if (inflate != null) {
          return new ActivityRemoteReplaceBinding((FrameLayout) inflate);
        }
        // A null inflation result is reported as a NullPointerException carrying the message
        // "rootView".
        throw new NullPointerException("rootView");
      }
      default:
        return null;
    }
  }

  
  /**
   * Forwards to dispatchRoot only, so the static inflate path is not reachable through this
   * method.
   */
  public Object uJ(int i, Object... objArr) {
    return dispatchRoot(i, objArr);
  }
}
