package app.vision

import app.capture4.DocumentCaptureFeedback
import biometric.data.ImageFrame

/**
 * The image of a document that a document capture took (app.documentimage.DocumentImageProvider
 * hands it on): the frame itself, the frame cut to the document, where the document lies in it,
 * and how the capture judged it (reflections, focus, corners).
 */
interface DocumentImage : ImageFrame {
    fun crop(): ImageFrame

    fun documentRegion(): RegionBounds

    fun captureFeedback(): DocumentCaptureFeedback
}
