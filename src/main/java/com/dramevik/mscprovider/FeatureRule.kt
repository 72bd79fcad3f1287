package com.dramevik.mscprovider

/**
 * A document feature that the capture settings name for a page side (captureFeatures /
 * optionalFeatures): the machine-readable zone or the PDF417 barcode; NONE and OCR may be named
 * too, and ValidationState drops them.
 */
enum class FeatureRule {
    NONE,
    MRZ,
    PDF417,
    OCR,
}
