// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package detection;

/** What a set of detected points shows (com.microblink.metadata.detection.points.DisplayablePointsDetection#d). */
public enum DetectionType {
    /** The corners of a machine readable travel document (MRZ) zone. */
    MRTD_DETECTION,
    /** The characters of an OCR result. */
    OCR_RESULT
}
