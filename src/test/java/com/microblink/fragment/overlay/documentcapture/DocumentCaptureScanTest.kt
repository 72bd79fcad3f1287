package com.microblink.fragment.overlay.documentcapture

import android.content.Intent
import android.view.View
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.camera2.RecognizerViewConfig
import app.lifecycle2.LifecycleListener
import com.microblink.activity.DocumentCaptureActivity
import com.microblink.entities.recognizers.RecognizerSettings
import com.microblink.entities.recognizers.blinkinput.documentcapture.DocumentCaptureRecognizer
import com.microblink.entities.recognizers.blinkinput.documentcapture.DocumentCaptureSettings
import com.microblink.recognition.InvalidLicenceKeyException
import com.microblink.fragment.overlay.documentcapture.detectionui.AcceptedDocumentsContract
import com.microblink.fragment.overlay.documentcapture.detectionui.DetectionOverlayPresenter
import com.microblink.view.recognition.RecognitionHandler
import com.microblink.view.recognition.RecognizerRunnerView
import directapi.DirectApi
import image.wrapper.ImageSource
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import resources.R

/**
 * Document scanning on the stand-in engine: the scan screen takes its recognizer from its intent,
 * its overlay shows the search status, a frame captured for that recognizer is not recognized, since no
 * licence grants the Direct API, and the overlay's back button ends the scan.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentCaptureScanTest {

    private fun <T> nothing(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })

    @Test
    fun scanScreenRecognizesNoFrameWithoutLicence() {
        val recognizer = DocumentCaptureRecognizer()
        val intent = Intent(RuntimeEnvironment.getApplication(), DocumentCaptureActivity::class.java)
        RecognizerSettings(recognizer).saveToIntent(intent)
        val activity = Robolectric.buildActivity(DocumentCaptureActivity::class.java, intent).setup().get()
        val bundle = activity.createUISettings(activity.intent).bundle
        assertSame(recognizer, bundle.recognizers.single())

        val settings = DocumentCaptureSettings().apply { this.recognizer = bundle.recognizers.single() }
        val overlay = DocumentCaptureOverlay(
            DocumentCaptureParams(settings, RecognizerViewConfig.Builder().build(), 0, 0, null),
            nothing(RecognitionHandler::class.java),
            DetectionOverlayPresenter(AcceptedDocumentsContract("searching", "closer", "processing"), 0)
        )
        overlay.fragment = Fragment().also {
            activity.supportFragmentManager.beginTransaction().add(it, "scan").commitNow()
        }
        val view = RecognizerRunnerView(activity).also { overlay.recognizerView = it }
        overlay.setupView(nothing(LifecycleListener::class.java))
        val status = view.findViewById<TextSwitcher>(R.id.statusTextSwitcher).currentView as TextView
        assertEquals("searching", status.text.toString())
        assertThrows(InvalidLicenceKeyException::class.java) {
            FrameProcessor(overlay).onFrameCaptured(nothing(ImageSource::class.java))
        }
        assertEquals(DirectApi.State.OFFLINE, DirectApi.getInstance().state)

        view.findViewById<View>(R.id.defaultBackButton).performClick()
        assertTrue(activity.isFinishing)
    }
}
