package com.dramevik.facecapturesdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView;

import app.res.ViewIds;

public final class CaptureViewBinding implements R2.c_2 {
    @k.O_2
    public final FrameLayout getRoot;
    @k.O_2
    public final SceneView sceneView;

    public CaptureViewBinding(@k.O_2 FrameLayout getRoot, @k.O_2 SceneView sceneView) {
        super();
        this.getRoot = getRoot;
        this.sceneView = sceneView;
    }

    @k.O_2
    public static CaptureViewBinding inflate(@k.O_2 LayoutInflater inflater, @k.Q_2 ViewGroup parent) {
        View view = inflater.inflate(ViewIds.CaptureViewIds.facecapturesdk_capture_view, parent, false);
        parent.addView(view);
        int sceneViewId = ViewIds.CoreViewIds.sceneView;
        SceneView sceneView = (SceneView) R2.d_2.a(view, sceneViewId);
        if (sceneView == null) {
            String resourceName = view.getResources().getResourceName(sceneViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        return new CaptureViewBinding((FrameLayout) view, sceneView);
    }

    @Override
    @k.O_2
    public final View getRoot() {
        return getRoot;
    }
}
