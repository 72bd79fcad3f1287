/*
 * View binding for the loader_view layout, whose root must be a LoaderView. inflate sends a fixed
 * code to executeStatic, and getRoot sends one to handleBindingCall. Each reduces its code by a
 * divisor mixed from a constant and RandomSource3.nextInt3(), acts on only one remainder and
 * returns null otherwise.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dramevik.mobileid.ui.LoaderView;

import app.loader.RandomSource3;
import androidx.viewbinding.ViewBinding;
import com.dortavan.eid.R;

public final class LoaderViewBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final LoaderView rootView;

  public LoaderViewBinding(@androidx.annotation.NonNull LoaderView rootView) {
    this.rootView = rootView;
  }

@androidx.annotation.NonNull
  public static LoaderViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return ((LoaderViewBinding) executeStatic(747922, inflater));
  }


   public static Object executeStatic(int op, Object... args) {
    Object retVal;
    int cseId = op % (0xebdd660 ^ RandomSource3.nextInt3());
    switch (cseId) {
    // Inflates with no parent and no attach; the cast throws ClassCastException if the layout's
    // root is not a LoaderView.
    case 2: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        View root = inflater.inflate(R.layout.loader_view, null, false);
        if (0 != 0) {
            ((ViewGroup) null).addView(root);
        }
        LoaderView loaderView = (LoaderView) root;
        View rootView = loaderView;
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        retVal = new LoaderViewBinding( (LoaderView) rootView);

    }
        break;
    default: retVal = null;
    }

    return retVal;
}

/**
 * Only remainder 5315 gives the root; other remainders give null.
 */
private Object handleBindingCall(int op, Object... args) {
  int handleBindingCallId = op % (0xebdd660 ^ RandomSource3.nextInt3());
  switch (handleBindingCallId) {
  case 5315: {
        return this.rootView;
  }
  default: return null;
  }
}


  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    return (View) handleBindingCall(220342);
  }

  public Object uJ(int op, Object... args) {
    return handleBindingCall(op, args);
  }
}
