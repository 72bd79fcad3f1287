package registration

import android.content.Context
import android.content.Intent
import face.CapturedComponent
import face.LivenessResult

/**
 * The remote liveness screen as its presenter sees it (RemoteFaceCaptureActivity): the screen's intent
 * carries the liveness parameters, its context starts the capture, and the presenter reports the
 * capture's preparation, its failure and its result back.
 */
interface RemoteFaceCaptureView {
    fun getIntent(): Intent

    fun getApplicationContext(): Context

    fun onCaptureFailed(capturedComponent: CapturedComponent)

    fun onLivenessResult(encryptedPayload: LivenessResult.EncryptedPayload)

    fun onPreparationStarted()

    fun onPreparationFinished()
}
