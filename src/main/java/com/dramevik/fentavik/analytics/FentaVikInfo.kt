/*
 * Carries a version string plus a map from string keys to Info.
 */
package com.dramevik.fentavik.analytics

class FentaVikInfo(val version: String, val plugins: Map<String, Info>)
