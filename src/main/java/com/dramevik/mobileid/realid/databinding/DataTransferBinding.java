/*
 * View binding for the data-transfer screen: it inflates fragment_real_id_data_transfer, finds the
 * one required LoaderView and keeps both views in final fields. Inflation and getRoot each pass a
 * fixed code to a dispatcher that reduces it modulo a value built from RandomSource3.nextInt3(),
 * and return null when the selector matches no branch.
 */
package com.dramevik.mobileid.realid.databinding;


import com.dramevik.mobileid.realid.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dramevik.mobileid.ui.LoaderView;

import app.loader.RandomSource3;

public final class DataTransferBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  public final FrameLayout root;

  @androidx.annotation.NonNull
  public final LoaderView loaderView;

  public DataTransferBinding(@androidx.annotation.NonNull FrameLayout rootView, @androidx.annotation.NonNull LoaderView loaderView) {
    this.root = rootView;
    this.loaderView = loaderView;
  }

  @androidx.annotation.NonNull
  public static DataTransferBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return (DataTransferBinding) inflateInternal(906855, inflater);
  }

  // Picks the branch from the code modulo a runtime key.
  public static Object inflateInternal(
      int code, Object... args) {
    int selector = code % (0xebdd660 ^ RandomSource3.nextInt3());
    switch (selector) {

      case 2:
        LayoutInflater inflater = (LayoutInflater) args[0];

        // Inflates with no parent and without attaching, so the caller must add the root to a
        // hierarchy.
        View rootView = inflater.inflate(R.layout.fragment_real_id_data_transfer, null, false);
        if (false) {
          ViewGroup parent = null;
          parent.addView(rootView);
        }

        int id = R.id.data_transfer_loader_view;
        LoaderView loaderView = (LoaderView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        // Fails at once, with the missing view's resource name, rather than building a binding
        // with a null loader.
        if (loaderView == null) {
          String missingId =
              rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout root to be a FrameLayout; any other root type throws
        // ClassCastException.
        return  new DataTransferBinding((FrameLayout) rootView, loaderView);
    }
    // Reached for any selector other than the inflate branch, so inflate can hand back null.
    return null;
  }

  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    return (View) getRootInternal(248389);
  }

  // Picks the branch from the code modulo a runtime key.
  private Object getRootInternal(int code, Object... args) {
    int selector = code % (0xebdd660 ^ RandomSource3.nextInt3());
    switch (selector) {
      case 5315:
        return root;

    }
    // Any selector other than the root branch makes getRoot return null.
    return null;
  }

  public Object uJ(int code, Object... args) {
    return getRootInternal(code, args);
  }
}
