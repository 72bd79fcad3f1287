package app.quality

import app.capture.DocumentCaptureModeProvider
import com.dramevik.plugin.core.features.configuration.document.DocumentMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** A document capture's target size follows the mode its provider picks: the MRZ-with-image modes aim smaller. */
class CaptureSettingsTest {

    private fun settingsFor(mode: DocumentMode) = CaptureSettings(object : DocumentCaptureModeProvider {
        override fun provideCaptureMode() = mode
    })

    @Test
    fun targetSizeFollowsTheDocumentMode() {
        assertEquals(350, settingsFor(DocumentMode.READ_MRZ_DOCUMENT_IMAGE_MEDIUM).targetSize)
        assertEquals(350, settingsFor(DocumentMode.CAPTURE_DOCUMENT_IMAGE_MRZ_MEDIUM_VERYLOW_ID).targetSize)
        assertEquals(400, settingsFor(DocumentMode.QR_CODE_PDF_417).targetSize)
        assertEquals(DocumentMode.QR_CODE_PDF_417, settingsFor(DocumentMode.QR_CODE_PDF_417).getDocumentMode())
    }

    @Test
    fun releasedSettingsAreNotEnabled() {
        val settings = settingsFor(DocumentMode.QR_CODE_PDF_417)
        settings.release()
        assertFalse(settings.isEnabled())
    }
}
