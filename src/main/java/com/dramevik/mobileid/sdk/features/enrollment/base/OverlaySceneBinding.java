/*
 * Holds the views of a scene layout with an overlay: a ConstraintLayout root, a ViewOverlay and a
 * SceneView, all passed in through the constructor and fixed after that. getRoot goes through
 * dispatch. dispatch returns the ConstraintLayout only when the call id modulo 0xebdd660 XOR
 * RandomSource3.key() equals 5315, and returns null for any other remainder.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView;
import com.dramevik.mobileid.enrollment.base.ui.overlay.ViewOverlay;

import app.loader.RandomSource3;

public final class OverlaySceneBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final ConstraintLayout constraintLayout;

    @androidx.annotation.NonNull
    public final ViewOverlay overlay;

    @androidx.annotation.NonNull
    public final SceneView sceneView;

    public OverlaySceneBinding(
        @androidx.annotation.NonNull ConstraintLayout constraintLayout,
        @androidx.annotation.NonNull ViewOverlay overlay,
        @androidx.annotation.NonNull SceneView sceneView
    ) {
        this.constraintLayout = constraintLayout;
        this.overlay = overlay;
        this.sceneView = sceneView;
    }

    // Routes each call id to the member it stands for.
    private Object dispatch(int id, Object... args) {
        // The remainder depends on the runtime key. Only 5315 returns a view, and every other
        // remainder gives null.
        switch (id % (0xebdd660 ^ RandomSource3.key())) {
            case 5315:
                return constraintLayout;
            default:
                return null;
        }
    }

    @Override
    @androidx.annotation.NonNull
    public final View getRoot() {
        return (View) dispatch(136201);
    }

    
    /**
     * Gives other code access to dispatch by raw id.
     */
    public Object uJ(int type, Object... internal) {
        return dispatch(type, internal);
    }
}
