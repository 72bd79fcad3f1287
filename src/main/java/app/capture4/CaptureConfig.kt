/*
 * Builds capture settings for this mode: the shared defaults from CaptureConfigBase, then LOW
 * quality, with the document mode fixed by a nested provider.
 */
package app.capture4

import app.capture.DocumentCaptureModeProvider
import app.quality.QualityLevel
import com.dramevik.plugin.core.features.configuration.document.DocumentMode

class CaptureConfig : CaptureConfigBase(CaptureModeProvider()) {
    init {
        // This runs after the base class init block, so LOW quality is applied on top of the base
        // defaults.
        setQuality(QualityLevel.LOW)
    }

    class CaptureModeProvider : DocumentCaptureModeProvider {
        override fun provideCaptureMode(): DocumentMode {
            return DocumentMode.CAPTURE_DOCUMENT_IMAGE_BARCODE_VERY_LOW_ID1
        }
    }
}
