/*
 * Callback given to ProgressCountDownTimer; each Int it receives goes to setFingerCount.
 */
package com.dramevik.biometricsdkuiextensions.scene.fingercapture

import app.scene2.ScanScene

internal class ProgressBarUpdateFunction(private val sceneView: ScanScene) : (Int) -> Unit {
	override fun invoke(p1: Int) {
		sceneView.setFingerCount(p1)
	}

}
