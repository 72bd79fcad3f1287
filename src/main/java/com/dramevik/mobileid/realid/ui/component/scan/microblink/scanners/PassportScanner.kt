/*
 * Scans a passport with the Microblink BlinkID recognizer and turns a valid recognition into a
 * serializable result carried in an Intent. The recognizer is built once per instance with fixed
 * options. Lazily created settings wrap it and are shared by getSettings and createOverlay, so the
 * camera overlay and the returned settings refer to the same recognizer. After scanning,
 * saveResult reads that recognizer's result, stores a compressed image through the service,
 * records success or failure in analytics, and puts either a ScannerResult holding PassportData or
 * MrzUnavailable under the "mrz_data" extra.
 */
package com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners

import android.app.Activity
import android.content.Intent
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.component.scan.ScanLoggerFactory
import com.microblink.entities.recognizers.Recognizer
import com.microblink.entities.recognizers.b_2
import com.microblink.entities.recognizers.blinkid.generic.BlinkIdRecognizer
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult
import com.microblink.fragment.overlay.g_2
import com.microblink.results.date.DateResult
import realid.DocumentReference
import realid.RealIdTrackers
import java.util.Calendar
import java.util.Date

/**
 * Each instance owns its own recognizer, and saveResult reads whatever result that recognizer
 * holds at the time of the call.
 */
internal class PassportScanner(
    private val activity: Activity,
    private val service: DocumentDataService,
    private val documentInformation: DocumentInformation,
    private val analytics: RealIdTrackers
) : Scanner {

    private val loggerDelegate = ScanLoggerFactory.createLogger()
    private val log by loggerDelegate

    private val recognizerSettings =
        com.microblink.entities.recognizers.blinkid.generic.h_2(false, false, true, false, false)
    private val recognizer: BlinkIdRecognizer =
        BlinkIdRecognizer().apply {
            b(true)
            m(true)
            c(true)
            h(true)
            l0(recognizerSettings)
        }
    /**
     * Lazy creation means a single settings object is made on first use and then reused by every
     * later call to getSettings and createOverlay.
     */
    private val settings: b_2 by lazy {
        b_2(recognizer)
    }

    /**
     * Results are forwarded only when the overlay is the MisaVio overlay; other overlays ignore
     * them.
     */
    override fun onResult(overlay: g_2, result: com.microblink.recognition.d_2) {
        (overlay as? com.microblink.fragment.overlay.misavio.a_2)?.b(result)
    }

    override fun getSettings(): b_2 {
        return settings
    }

    /**
     * Every path returns an Intent with "mrz_data" set. The data comes only from the recognizer's
     * state, so it is meaningful only after scanning has filled that state.
     */
    override suspend fun saveResult(): Intent {
        val intent = Intent()
        val documentReference = DocumentReference(documentInformation.flowName, documentInformation.documentName)
        try {
            // Only the Valid state leads to data extraction. Any other state records a failure and
            // returns MrzUnavailable at once.
            if (recognizer.P().D() == Recognizer.Result.a_2.Valid) {
                val compressedImage =
                        BitmapCompressor(recognizer.P().i()?.b()).compress()
                with(recognizer.P().g0()) {
                    val passportData = PassportData(
                            firstName = MrzResult.primaryIDNativeGet(a),
                            lastName = z(),
                            validUntil = MrzResult.dateOfExpiryNativeGet(a).toDate(),
                            dateOfBirth = e().toDate(),
                            personalNumber = MrzResult.documentNumberNativeGet(a),
                            nationality = j(),
                            issuer = MrzResult.issuerNativeGet(a)
                    )
                    // The image is saved before the success event is sent, so the file can exist
                    // even when the steps after it fail.
                    service.saveFile(documentInformation.fileName, compressedImage)
                    try {
                        analytics.microblink.mrzScan.success(documentReference)
                        return intent.putExtra("mrz_data", ScannerResult(passportData))
                    } catch (e: Exception) {
                        log
                    }
                }
            } else {
                analytics.microblink.mrzScan.failure(documentReference)
                return intent.putExtra("mrz_data", MrzUnavailable.instance)
            }
        } catch (e: Exception) {
            log
        }
        // This point is reached only after an exception is caught, either during extraction and
        // saving or during success tracking. It then records a failure and returns MrzUnavailable.
        analytics.microblink.mrzScan.failure(documentReference)
        return intent.putExtra("mrz_data", MrzUnavailable.instance)
    }

    /**
     * The UI settings are built from the same shared settings object, so the overlay drives the
     * recognizer that saveResult later reads.
     */
    override fun createOverlay(scanResultListener: com.microblink.view.recognition.d_2): g_2 {
        log
        val uiSettings =
                com.microblink.uisettings.f_2(settings)
        uiSettings.M(false)
        val reticleUiSettings = com.microblink.fragment.overlay.misavio.reticleui.g_2.b_2(
                activity
        ).j("")
        uiSettings.N(reticleUiSettings.e())
        return uiSettings.F(activity, scanResultListener)
    }

    companion object {
        private const val TAG = ""
    }

    private fun DateResult.toDate(): Date? {
        val calendar = Calendar.getInstance()
        // A result without date parts gives null. The month is 1-based in the result and 0-based in
        // Calendar, so 3 becomes 2.
        val date = c() ?: return null
        // Only the year, month and day are set, so the resulting Date keeps the current time of
        // day from Calendar.getInstance().
        calendar.set(
                date.c(),
                date.b() - 1,
                date.a()
        )
        return calendar.time
    }
}
