/*
 * View binding for a capture layout that pairs the root FrameLayout with the MorphoSurfaceView
 * inside it. inflate passes the inflater and optional parent, with a fixed key, to createBinding.
 * That method inflates the layout, attaches it to the parent when one is given, finds the preview
 * view and wraps both in a new binding. getRoot reaches the root through getRootView with its own
 * key. Both keyed methods return null when the key's remainder matches no case.
 */
package com.dramevik.mscprovider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import morpho.urt.msc.mscengine.MorphoSurfaceView;

import app.loader.RandomSource3;

import resources.R;

public final class CaptureViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MorphoSurfaceView surfaceView;

  public CaptureViewBinding(@NonNull FrameLayout rootView,
      @NonNull MorphoSurfaceView surfaceView) {
    this.rootView = rootView;
    this.surfaceView = surfaceView;
  }

  private Object getRootView(int key, Object... args) {
    // Only remainder 5315 yields the root view; any other remainder gives null.
    switch (key % (0xebdd660 ^ RandomSource3.nextInt3())) {
      case 5315:
        return rootView;
      default:
        return null;
    }
  }

  @Override
  @NonNull
  public final View getRoot() {
    return (View) getRootView(145550, new Object[]{});
  }

  @NonNull
  public static CaptureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return (CaptureViewBinding) createBinding(813365, new Object[]{inflater, parent});
  }

  public static Object createBinding(int key, Object... args) {
    switch (key % (0xebdd660 ^ RandomSource3.nextInt3())) {
      case 2: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        ViewGroup parent = (ViewGroup) args[1];
        // Inflating with attachToRoot false returns the layout's own root view, which the
        // FrameLayout cast below relies on; a non-null parent then receives it through addView.
        View root = inflater.inflate(R.layout.documentsdk_capture_view, parent, false);
        if (parent != null) {
          parent.addView(root);
        }
        int id = R.id.preview;
        // The preview view is looked up among root's descendants by R.id.preview.
        MorphoSurfaceView surfaceView = (MorphoSurfaceView) ViewBindings.findChildViewById(root, id);
        // A missing preview view throws NullPointerException naming the resource, so a constructed
        // binding never holds a null surfaceView.
        if (surfaceView == null) {
          String resourceName = root.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        CaptureViewBinding captureViewBinding = new CaptureViewBinding((FrameLayout) root, surfaceView);
        return captureViewBinding;
      }
      default:
        return null;
    }
  }

  /**
   * Gives callers keyed access to getRootView with a key of their choosing.
   */
  public Object dispatch(int key, Object... args) {
    return getRootView(key, args);
  }
}
