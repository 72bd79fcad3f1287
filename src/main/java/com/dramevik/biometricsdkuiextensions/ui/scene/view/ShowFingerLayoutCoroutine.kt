/*
 * Makes the finger layout visible when invoked as a suspend step, without using the scope
 * argument.
 */
package com.dramevik.biometricsdkuiextensions.ui.scene.view

import android.view.View
import kotlinx.coroutines.CoroutineScope
import resources.R

/**
 * Makes the finger layout visible.
 */
class ShowFingerLayoutCoroutine(val sceneView: SceneView) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If no child has this id, nothing happens.
        sceneView.findChildView(R.id.fingerLayout)?.visibility = View.VISIBLE
    }
}
