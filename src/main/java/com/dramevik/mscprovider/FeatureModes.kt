package com.dramevik.mscprovider

import app.capture5.DetectorMode

/**
 * The detector mode of one feature on a document side: a capture feature is MANDATORY, an
 * optional feature OPTIONAL, any other DISABLED.
 */
internal object FeatureModes {
    fun modeFor(page: DocumentSideRules, rule: FeatureRule): DetectorMode =
        when {
            page.captureFeatures?.contains(rule) == true -> DetectorMode.MANDATORY
            page.optionalFeatures?.contains(rule) == true -> DetectorMode.OPTIONAL
            else -> DetectorMode.DISABLED
        }
}
