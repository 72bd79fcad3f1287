/*
 * Wraps a DocumentImage so that its cropped frame, encoded bytes, region bounds and capture
 * feedback are fetched on the IO dispatcher and kept in nullable fields. Each public get method
 * returns its field when set, otherwise computes, stores and returns the value; the prepare and
 * load methods skip that field check. A null field means not yet loaded, so setting one back to
 * null makes the next get recompute.
 */
package app.documentimage

import app.capture4.DocumentCaptureFeedback
import app.vision.DocumentImage
import app.vision.RegionBounds
import biometric.data.ImageFrame
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocumentImageProvider(
    val documentImage: DocumentImage
) {

    // Results are cached after the first successful request
    var originalBytes: ByteArray? = null
    var croppedBytes: ByteArray? = null
    var documentRegion: RegionBounds? = null
    var feedback: DocumentCaptureFeedback? = null

    var image: ImageFrame? = null

    /**
     * Returns the frame in image if present; otherwise crops on IO and stores the result, so later
     * prepareCroppedImage calls reuse that frame.
     */
    internal suspend fun loadImage(): ImageFrame {
        image?.let { loaded -> return loaded }

        val loaded = withContext(Dispatchers.IO) {
            documentImage.crop()
        }
        image = loaded

        return loaded
    }

    /**
     * Unlike getDocumentRegion, this neither reads nor writes documentRegion.
     */
    internal suspend fun loadRegion(): RegionBounds {
        return withContext(Dispatchers.IO) {
            documentImage.documentRegion()
        }
    }

    internal suspend fun loadFeedback(): DocumentCaptureFeedback {
        return withContext(Dispatchers.IO) {
            documentImage.captureFeedback()
        }
    }

    internal suspend fun loadOriginal(): ImageFrame {
        return withContext(Dispatchers.IO) {
            documentImage.crop()
        }
    }

    suspend fun prepareOriginal(): ByteArray {
        // The work runs inside PrepareOriginalContinuation under the IO dispatcher; getImage is
        // the caching entry point, while calling this directly recomputes every time.
        return withContext(Dispatchers.IO, PrepareOriginalContinuation(this))
    }

    suspend fun getImage(): ByteArray {
        originalBytes?.let { return it }

        val prepared = prepareOriginal()
        originalBytes = prepared

        return prepared
    }

    /**
     * Encodes again on every call, though the frame itself comes from loadImage's cache.
     */
    suspend fun prepareCroppedImage(): ByteArray {
        return withContext(Dispatchers.IO) {
            loadImage().encode()
        }
    }

    suspend fun getCroppedImage(): ByteArray {
        croppedBytes?.let { return it }

        val prepared = prepareCroppedImage()
        croppedBytes = prepared

        return prepared
    }

    suspend fun getDocumentRegion(): RegionBounds {
        documentRegion?.let { return it }

        val prepared = withContext(Dispatchers.IO) {
            documentImage.documentRegion()
        }
        documentRegion = prepared

        return prepared
    }

    /**
     * Same check-then-store pattern as getImage, holding the result in feedback.
     */
    suspend fun getDocumentCaptureFeedback(): DocumentCaptureFeedback {
        feedback?.let { return it }

        val prepared = withContext(Dispatchers.IO) {
            documentImage.captureFeedback()
        }
        feedback = prepared

        return prepared
    }
}
