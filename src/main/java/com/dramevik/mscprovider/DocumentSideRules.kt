/*
 * Gson-mapped rules for one document side: required capture features and optional ones, both
 * nullable lists.
 */
package com.dramevik.mscprovider

import com.google.gson.annotations.SerializedName as c_2

data class DocumentSideRules(
    @c_2("side") var side: CaptureSideHolder,
    @c_2("captureFeatures") var captureFeatures: List<FeatureRule>?,
    @c_2("optionalFeatures") var optionalFeatures: List<FeatureRule>?
)
