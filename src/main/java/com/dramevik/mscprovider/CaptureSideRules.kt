/*
 * Groups mandatory and optional feature rules; either list may be null.
 */
package com.dramevik.mscprovider

data class CaptureSideRules(
    val mandatory: List<FeatureRule>?,
    val optional: List<FeatureRule>?,
)
