/*
 * Capture configuration for reading the MRZ: it hands an MRZ mode provider to CaptureConfigBase
 * and sets quality to LOW when constructed.
 */
package app.capture4

import app.capture.DocumentCaptureModeProvider
import app.loader.RandomSource3
import app.quality.QualityLevel
import com.dramevik.plugin.core.features.configuration.document.DocumentMode

class MrzReadFeedback : CaptureConfigBase(MrzModeProvider()) {

    init {
        setQuality(QualityLevel.LOW)
    }

    class MrzModeProvider : DocumentCaptureModeProvider {
        override fun provideCaptureMode(): DocumentMode = DocumentMode.READ_MRZ

        /**
         * The dispatch path returns the same READ_MRZ mode for its matching remainder and null for
         * any other.
         */
        override fun dispatch(magic: Int, vararg args: Any?): Any? =
            when (magic % (0xebdd660 xor RandomSource3.dispatchKey())) {
                7413 -> DocumentMode.READ_MRZ
                else -> null
            }
    }
}
