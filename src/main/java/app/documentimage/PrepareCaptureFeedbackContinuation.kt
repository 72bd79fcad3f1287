/*
 * Maps the provider's source image onto glare, sharpness and card-detection feedback.
 */
package app.documentimage

import app.capture4.DocumentCaptureFeedback
import app.quality.CaptureStatus

/**
 * cardDetected is true only when loadRegion() yields a different object than sourceImage, even an
 * equal one.
 */
internal suspend fun DocumentImageProvider.prepareCaptureFeedbackContinuation(): DocumentCaptureFeedback =
    DocumentCaptureFeedback(
        noGlare = sourceImage.exposureMode == CaptureStatus.NONE,
        sharpnessLevel = sourceImage.sequence,
        // identity check against the image returned by loadRegion()
        cardDetected = sourceImage !== loadRegion()
    )
