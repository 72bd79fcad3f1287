package com.dramevik.mscprovider

/**
 * A document feature that the capture settings name for a page side (captureFeatures /
 * optionalFeatures): the machine-readable zone or the PDF417 barcode.
 */
enum class FeatureRule {
    MRZ,
    PDF417,
}
