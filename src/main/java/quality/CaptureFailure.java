package quality;

/**
 * Why a document capture step failed, as its engine callbacks report it.
 */
public enum CaptureFailure {
    BAD_CAPTURE_BARCODE,
    BAD_CAPTURE_DOCUMENT,
    BAD_CAPTURE_DOCUMENT_IMAGE,
    INVALID_MRZ,
    // The two that a finished capture's tracker counts as failed (DocumentCaptureTracker.reportCaptureError).
    ABORTED,
    TECHNICAL_ISSUE,
}
