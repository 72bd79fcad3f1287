package com.microblink.fragment.overlay.documentcapture

import android.content.Intent
import androidx.fragment.app.Fragment
import app.camera2.RecognizerViewConfig
import com.microblink.activity.DocumentCaptureActivity
import com.microblink.entities.recognizers.RecognizerSettings
import com.microblink.entities.recognizers.blinkinput.documentcapture.DocumentCaptureRecognizer
import com.microblink.entities.recognizers.blinkinput.documentcapture.DocumentCaptureSettings
import com.microblink.recognition.InvalidLicenceKeyException
import com.microblink.view.recognition.RecognitionHandler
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

/**
 * Document scanning on the stand-in engine: the scan screen takes its recognizer from its intent,
 * and a frame captured for that recognizer is not recognized, since no licence grants the Direct API.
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
            nothing(DocumentCaptureContract.DocumentCapturePresenter::class.java)
        )
        overlay.fragment = Fragment().also {
            activity.supportFragmentManager.beginTransaction().add(it, "scan").commitNow()
        }
        assertThrows(InvalidLicenceKeyException::class.java) {
            FrameProcessor(overlay).onFrameCaptured(nothing(ImageSource::class.java))
        }
        assertEquals(DirectApi.State.OFFLINE, DirectApi.getInstance().state)

        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
