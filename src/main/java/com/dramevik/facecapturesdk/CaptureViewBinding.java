/*
 * Holds typed references to the capture layout's root FrameLayout and its SceneView. inflate
 * builds the layout, attaches it to a parent when one is given, and looks up the scene view by id.
 * It fails at once if that view is absent, so a binding built through inflate always has both
 * views.
 */
package com.dramevik.facecapturesdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

public final class CaptureViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout getRoot;
    @NonNull
    public final SceneView sceneView;

    public CaptureViewBinding(@NonNull FrameLayout getRoot, @NonNull SceneView sceneView) {
        super();
        this.getRoot = getRoot;
        this.sceneView = sceneView;
    }

    @NonNull
    public static CaptureViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false so the layout parameters come from parent while the view is
        // attached explicitly below; with a null parent the view stays detached.
        View view = inflater.inflate(ViewIds.CaptureViewIds.facecapturesdk_capture_view, parent, false);
        if (parent != null) {
            parent.addView(view);
        }
        int sceneViewId = ViewIds.CoreViewIds.sceneView;
        SceneView sceneView = (SceneView) ViewBindings.findChildViewById(view, sceneViewId);
        // The exception names the resource rather than its numeric id, so a layout without the
        // scene view is easy to trace.
        if (sceneView == null) {
            String resourceName = view.getResources().getResourceName(sceneViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The cast requires the layout's root to be a FrameLayout, and any other root type fails
        // here with ClassCastException.
        return new CaptureViewBinding((FrameLayout) view, sceneView);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return getRoot;
    }
}
