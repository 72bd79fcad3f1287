/*
 * Holds the ConstraintLayout root and the SceneView of a scene layout, both passed in through the
 * constructor. getRoot goes through dispatch, which returns the ConstraintLayout when the id
 * modulo 0xebdd660 XOR RandomSource3.key() equals 5315, and null otherwise.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView;

import app.loader.RandomSource3;

public final class SceneLayoutBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final ConstraintLayout constraintLayout;

    @androidx.annotation.NonNull
    public final SceneView sceneView;

    public SceneLayoutBinding(
        @androidx.annotation.NonNull ConstraintLayout constraintLayout,
        @androidx.annotation.NonNull SceneView sceneView
    ) {
        this.constraintLayout = constraintLayout;
        this.sceneView = sceneView;
    }

    // Routes each call id to the member it stands for.
    private Object dispatch(int id, Object... args) {
        // Any remainder other than 5315 returns null.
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
        return (View) dispatch(351228);
    }

    
    /**
     * Gives other code access to dispatch by raw id.
     */
    public Object uJ(int type, Object... internal) {
        return dispatch(type, internal);
    }
}
