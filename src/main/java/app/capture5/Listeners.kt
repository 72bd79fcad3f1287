/*
 * Groups the seven listener callbacks capture reports through; two accessors return individual
 * entries under other names.
 */
package app.capture5

import app.usecase.CaptureCallback
import app.usecase.CaptureStateListener
import app.usecase.DocumentListener
import app.usecase.ErrorListener
import app.usecase.FeedbackListener
import app.usecase.ImageListener
import app.usecase.RemoteListener

data class Listeners(
        val captureStateListener: CaptureStateListener,
        val feedbackListener: FeedbackListener,
        val trackingListener: DocumentListener,
        val documentImageListener: ImageListener,
        val mrzListener: CaptureCallback,
        val usdlListener: ErrorListener,
        val remoteListener: RemoteListener
) {
    /**
     * Returns the same instance as documentImageListener.
     */
    fun getDocumentListener(): ImageListener = documentImageListener

    /**
     * Returns usdlListener, typed as ErrorListener.
     */
    fun getUsdl(): ErrorListener = usdlListener
}
