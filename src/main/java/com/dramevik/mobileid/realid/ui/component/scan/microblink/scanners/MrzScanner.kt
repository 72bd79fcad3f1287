/*
 * Runs a BlinkId recognizer and a document capture recognizer together through one shared bundle.
 * getSettings hands that bundle to the scanning screen, and createOverlay wraps it in UI settings.
 * During scanning, onResult forwards each recognition result to the overlay. Afterwards,
 * saveResult reads the values the recognizers now hold, builds an MrzData, saves a compressed
 * image through DocumentDataService and reports pass or fail to analytics, ending every outcome as
 * an Intent with an "mrz_data" extra.
 */
package com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners

import android.app.Activity
import android.content.Intent
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.component.scan.createLogger
import com.microblink.entities.recognizers.Recognizer
import com.microblink.entities.recognizers.RecognizerBundle
import com.microblink.entities.recognizers.blinkid.generic.BlinkIdRecognizer
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult
import com.microblink.entities.recognizers.blinkinput.documentcapture.DocumentCaptureRecognizer
import com.microblink.results.date.DateResult
import java.util.Calendar
import realid.DocumentReference
import realid.RealIdTrackers

class MrzScanner(
    private val activity: Activity,
    private val service: DocumentDataService,
    private val documentInformation: DocumentInformation,
    private val analytics: RealIdTrackers
) : Scanner {

    private val log by createLogger()

    private val misaVioRecognizer = BlinkIdRecognizer()
    private val documentCaptureRecognizer = DocumentCaptureRecognizer()
    /**
     * Lazy, so the init block has configured both recognizers before the bundle exists. The one
     * instance is shared by getSettings and createOverlay, so saveResult reads the same
     * recognizers the scan used.
     */
    private val recognizerBundle by lazy { RecognizerBundle(misaVioRecognizer, documentCaptureRecognizer) }

    init {
        misaVioRecognizer.b(true)
        misaVioRecognizer.m(true)
        misaVioRecognizer.l0(
            com.microblink.entities.recognizers.blinkid.generic.h_2(
                true,
                true,
                true,
                false,
                false
            )
        )

        documentCaptureRecognizer.b(true)
        documentCaptureRecognizer.m(true)
    }

    override fun onResult(
        overlay: com.microblink.fragment.overlay.g_2,
        result: com.microblink.recognition.d_2
    ) {
        // Only an a_2 overlay receives the result; any other overlay type drops it.
        if (overlay is com.microblink.fragment.overlay.misavio.a_2) overlay.b(result)
    }

    override fun getSettings(): RecognizerBundle {
        return recognizerBundle
    }

    override fun createOverlay(
        scanResultListener: com.microblink.view.recognition.d_2
    ): com.microblink.fragment.overlay.g_2 {
        log.i { "@" }
        val settings = com.microblink.uisettings.f_2(recognizerBundle).apply {
            M(false)
            N(
                com.microblink.fragment.overlay.misavio.reticleui.g_2.b_2(activity)
                    .j("")
                    .e()
            )
        }
        return settings.F(activity, scanResultListener)
    }

    override suspend fun saveResult(): Intent {
        val intent = Intent()
        val documentReference = DocumentReference(
            documentInformation.flowName, documentInformation.documentName
        )

        // When this state is Valid, the method returns MrzEmpty with a failure event and never
        // reads the BlinkId result or saves a file.
        val results = documentCaptureRecognizer.P().D()
        if (results == Recognizer.Result.State.Valid) {
            analytics.microblink.mrz.fail(documentReference)
            return intent.putExtra("mrz_data", MrzEmpty)
        }

        // Any exception while reading fields, compressing or saving is logged, reported as a
        // failure and turned into MrzUnavailable, so the caller always gets an Intent.
        try {
            val isValid = misaVioRecognizer.P().D()
            if (isValid != Recognizer.Result.State.Valid) {
                analytics.microblink.mrz.fail(documentReference)
                return intent.putExtra("mrz_data", MrzUnavailable)
            }
            val firstName = misaVioRecognizer.P().g0().z()

            val mrzDateOfExpiry: DateResult = misaVioRecognizer.P().g0().e()
            val calendar = Calendar.getInstance()
            // set(year, month, day) keeps the current time of day from getInstance. A missing part
            // becomes 0, which a lenient Calendar rolls over: day 0 gives the last day of the
            // previous month. A month value of 5 becomes index 4, which is May.
            calendar.set(
                mrzDateOfExpiry.c()?.c() ?: 0,
                // Calendar months are zero-based
                mrzDateOfExpiry.c()?.b()?.minus(1) ?: 0,
                mrzDateOfExpiry.c()?.a() ?: 0
            )
            val dateOfBirth = calendar.time
            val documentNumber = MrzResult.alienNumberNativeGet(misaVioRecognizer.P().g0().a)
            val sex = misaVioRecognizer.P().g0().j()
            val mrzData = MrzData(
                lastName = firstName,
                dateOfBirth = dateOfBirth,
                documentNumber = documentNumber,
                gender = sex
            )

            val fileName = documentInformation.fileName
            val bitmap = misaVioRecognizer.P().i()?.b()
            val bytes = BitmapCompressor(bitmap).compress()
            // The image is saved before pass is recorded, so a failed save reaches the catch and
            // counts as a failure.
            service.saveFile(fileName, bytes)
            analytics.microblink.mrz.pass(
                documentReference
            )
            return intent.putExtra("mrz_data", ScannerResult(data = mrzData))
        } catch (e: Exception) {
            log.e { e }
            analytics.microblink.mrz.fail(documentReference)
            return intent.putExtra("mrz_data", MrzUnavailable)
        }
    }

    companion object {
        const val TAG = ""
    }
}
