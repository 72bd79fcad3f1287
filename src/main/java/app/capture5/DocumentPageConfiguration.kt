/*
 * Holds one page's modes for its MRZ, PDF417 and ESF detectors.
 */
package app.capture5

data class DocumentPageConfiguration(
        val mrzDetector: DetectorMode,
        val pdf417Detector: DetectorMode,
        val esfDetector: DetectorMode
)
