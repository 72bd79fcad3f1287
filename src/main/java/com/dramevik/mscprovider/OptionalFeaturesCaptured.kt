/*
 * Feature rules captured per document side; either side defaults to null.
 */
package com.dramevik.mscprovider

data class OptionalFeaturesCaptured(
    val front: List<FeatureRule>? = null,
    val back: List<FeatureRule>? = null
)
