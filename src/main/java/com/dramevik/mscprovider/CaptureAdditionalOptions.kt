/*
 * Extra capture options: a required timeout, with minimum DPI, feature toggles and quality level
 * all nullable.
 */
package com.dramevik.mscprovider

import app.quality.QualityLevel

data class CaptureAdditionalOptions(val timeout: Int, val minDPI: Int?, val ocr: NativeFeatureState?, val rectification: NativeFeatureState?, val shootStill: NativeFeatureState?, val qualityLevel: QualityLevel?)
