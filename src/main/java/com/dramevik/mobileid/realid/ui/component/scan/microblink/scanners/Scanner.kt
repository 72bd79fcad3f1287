package com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners

import android.content.Intent
import com.microblink.entities.recognizers.RecognizerSettings
import com.microblink.fragment.overlay.OverlayController
import com.microblink.recognition.RecognitionStatus
import com.microblink.view.recognition.RecognitionHandler

/**
 * Each scanner supplies the recognizer settings, the overlay, and the Intent that carries its
 * result.
 */
internal interface Scanner {

    /**
     * This method is called each time Microblink finds some face or MRZ data.
     */
    fun onResult(overlay: OverlayController, result: RecognitionStatus)

    /**
     * Tell Microblink which data we want to find.
     */
    fun getSettings(): RecognizerSettings

    /**
     * This method is called once we are done scanning. It is time to do something with the result.
     */
    suspend fun saveResult(): Intent?
    fun createOverlay(scanResultListener: RecognitionHandler): OverlayController
}
