/*
 * Launches the front and back uploads as background jobs and, when recording is configured,
 * generates and sends a video. It then waits on pending jobs, records the upload duration and
 * launches the session finish.
 */
package com.dramevik.mscprovider

import com.dramevik.capture.document.analytics.capture.RemoteCaptureState
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.video.result.VideoRecordFailure
import app.video.result.VideoRecordSuccess

internal class ApproveImagesCoroutine(private val flow: AdjudicationHandler) {
    /**
     * approves the images
     */
    suspend fun run() {
        val frontImageUrl = flow.configuration?.urls?.front
        val urlBack = flow.configuration?.urls?.back
        // This is stamped before any upload starts, so the duration computed after the wait covers
        // the uploads and the video work.
        flow.eventState.startUploadTime = System.currentTimeMillis()

        frontImageUrl?.let {
            // Each side is launched only when its URL is configured, so a missing URL skips that
            // upload.
            flow.captureJob = flow.launchInBackground(UploadFrontImageCoroutine(flow, it)::run, ApproveImagesFirstCallback(flow))
        }

        urlBack?.let {
            flow.processingJob = flow.launchInBackground(UploadBackImageCoroutine(flow, it)::run, ApproveImagesSecondCallback(flow))
        }

        // Video work runs only when recording options are set. A failure with no message is
        // reported with the default text and code 1101.
        if (flow.configuration?.recordingOptions != null) {
            when (val videoResult = flow.sessionManager.generateVideo()) {
                is VideoRecordSuccess -> {
                    flow.resultsView.setName(videoResult.path)
                    withContext(flow.ioScope.coroutineContext) { SendVideoOrErrorCoroutine(flow).sendVideoOrErrorBody() }
                }
                is VideoRecordFailure -> flow.onFailure(
                    CaptureException(
                        videoResult.error ?: "Something went wrong with generating a video",
                        1101
                    )
                )
            }
        }
        flow.awaitPendingJobs()

        flow.eventState.event = flow.eventState.event.copy(uploadDuration = flow.eventState.calculateTime(flow.eventState.startUploadTime))
        // This overwrites the front upload's job reference in captureJob with the
        // session-finishing job.
        flow.captureJob = flow.ioScope.launch { FinishSessionWithSuccessCoroutine(flow).run() }
    }
}
