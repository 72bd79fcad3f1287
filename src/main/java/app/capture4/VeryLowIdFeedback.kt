/*
 * Capture configuration for very low quality ID1 document images: it hands its mode provider to
 * CaptureConfigBase and sets quality to LOW when constructed.
 */
package app.capture4

import app.capture.DocumentCaptureModeProvider
import app.loader.RandomSource3
import app.quality.QualityLevel
import com.dramevik.plugin.core.features.configuration.document.DocumentMode

class VeryLowIdFeedback : CaptureConfigBase(VeryLowIdModeProvider()) {

    init {
        setQuality(QualityLevel.LOW)
    }

    class VeryLowIdModeProvider : DocumentCaptureModeProvider {
        override fun provideCaptureMode(): DocumentMode = DocumentMode.CAPTURE_DOCUMENT_IMAGE_VERY_LOW_ID1

        /**
         * The dispatch path returns the same very low ID1 mode for its matching remainder and null
         * for any other.
         */
        override fun dispatch(magic: Int, vararg args: Any?): Any? =
            when (magic % (0xebdd660 xor RandomSource3.dispatchKey())) {
                7413 -> DocumentMode.CAPTURE_DOCUMENT_IMAGE_VERY_LOW_ID1
                else -> null
            }
    }
}
