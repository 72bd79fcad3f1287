/*
 * Implements Scanner for a document capture scan and saves the captured image. getSettings and
 * createOverlay both build on the one recognizer, so saveResult can read what the scan left in it.
 * onResult forwards the recognition status to a capture overlay. After the scan, saveResult
 * compresses the image, stores it through the service, tracks success or failure, and returns an
 * Intent whose "mrz_data" extra carries the outcome.
 */
package com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners

import android.app.Activity
import android.content.Intent
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.component.scan.createLogger
import com.microblink.entities.recognizers.Recognizer
import com.microblink.entities.recognizers.RecognizerSettings
import com.microblink.entities.recognizers.blinkinput.documentcapture.DocumentCaptureRecognizer
import com.microblink.entities.recognizers.blinkinput.documentcapture.AcceptedDocumentsAdapter
import com.microblink.fragment.overlay.documentcapture.DocumentCaptureOverlay
import com.microblink.fragment.overlay.OverlayController
import com.microblink.uisettings.DocumentCaptureOverlayFactory
import realid.DocumentReference
import realid.RealIdTrackers

class GenericScanner(
    private val activity: Activity,
    private val service: DocumentDataService,
    private val documentInformation: DocumentInformation,
    private val analytics: RealIdTrackers
) : Scanner {

    private val log by createLogger()

    /**
     * The single instance shared by the settings, the adapter and saveResult.
     */
    private val recognizer: DocumentCaptureRecognizer = DocumentCaptureRecognizer().apply {
        b(true)
        m(true)
    }

    /**
     * Wraps the same recognizer; the overlay is built on it and the Empty branch reads its result
     * image.
     */
    private val recognizerWrapper = AcceptedDocumentsAdapter(recognizer)

    /**
     * Only a DocumentCaptureOverlay receives the result; other overlays ignore it.
     */
    override fun onResult(overlay: OverlayController, result: com.microblink.recognition.RecognitionStatus) {
        if (overlay is DocumentCaptureOverlay) {
            overlay.onRecognitionDone(result)
        }
    }

    override fun getSettings(): RecognizerSettings {
        log.javaClass
        // The settings must hold this same recognizer, or saveResult would read a result the scan
        // never filled.
        return RecognizerSettings(recognizer)
    }

    override suspend fun saveResult(): Intent {
        val intent = Intent()
        val event = DocumentReference(
            documentInformation.flowName,
            documentInformation.documentName)

        // Any exception lands in the catch and returns MrzUnavailable without tracking a failure.
        // This includes the NullPointerException from a missing bitmap and a failed save.
        try {
            // Empty takes the image from the adapter's result and Valid takes it from the
            // recognizer's own result; any other state counts as a failure.
            when (recognizer.P().D()) {
                Recognizer.Result.State.Empty -> {
                    // No valid result: fall back to the captured frame
                    val bitmap = recognizerWrapper.result
                        ?.image
                        ?.b()

                    // A null bitmap throws here, and the catch below turns that into
                    // MrzUnavailable.
                    val serializableResult = BitmapCompressor(bitmap!!).compress()
                    service.saveFile(documentInformation.fileName, serializableResult)
                }
                Recognizer.Result.State.Valid -> {
                    val bitmap = recognizer.P()
                        .i()
                        ?.b()

                    val serializableResult = BitmapCompressor(bitmap!!).compress()
                    service.saveFile(documentInformation.fileName, serializableResult)
                }
                else -> {
                    analytics.microblink.generic.trackFailure(event)
                    // Returns before trackSuccess, so a failed scan is tracked only once.
                    return intent.putExtra("mrz_data", MrzUnavailable)
                }
            }
            analytics.microblink.generic.trackSuccess(event)
            // On success the extra holds a plain ScannerResultBase with no parsed fields; the
            // image itself is already saved.
            return intent.putExtra("mrz_data", ScannerResultBase())
        } catch (ex: Exception) {
            log.javaClass
            return intent.putExtra("mrz_data", MrzUnavailable)
        }
    }

    override fun createOverlay(listener: com.microblink.view.recognition.RecognitionHandler): OverlayController {
        log.javaClass
        // Applies the app's custom overlay style before creating the overlay for the activity and
        // listener.
        return DocumentCaptureOverlayFactory(recognizerWrapper)
            .apply { c(R.style.MicroblinkOverlayCustomStyle) }
            .F(activity, listener)
    }
}
