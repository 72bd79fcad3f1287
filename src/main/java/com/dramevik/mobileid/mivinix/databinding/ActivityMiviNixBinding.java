/*
 * View binding for the activity_remote_renewal layout, whose root is a FrameLayout. getRoot and
 * inflate each pass a fixed command number to a switch on that number modulo a DispatchKey-derived
 * value. That switch returns the root view or a new binding. If the remainder matches no case, the
 * result is null.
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

public final class ActivityMiviNixBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  public ActivityMiviNixBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Only remainder 5315 returns the stored root; objArr is not read.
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
    return (View) dispatchRoot(14664);
  }

  @NonNull
  public static ActivityMiviNixBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityMiviNixBinding) dispatchInflate(860110, inflater);
  }

  public static Object dispatchInflate(int i, Object... objArr) {
    switch (i % (0xebdd660 ^ DispatchKey.get())) {
      case 2: {
        LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
        // The view is inflated with no parent and attachToRoot false, so the caller must add it to
        // a container.
        View inflate = layoutInflater.inflate(R.layout.activity_remote_renewal, null, false);
        if (false) {
          ((ViewGroup) null).addView(inflate);
        }
        if (inflate != null) {
          return new ActivityMiviNixBinding((FrameLayout) inflate);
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
   * Routes any command number to dispatchRoot; it does not reach dispatchInflate.
   */
  public Object uJ(int i, Object... objArr) {
    return dispatchRoot(i, objArr);
  }
}
