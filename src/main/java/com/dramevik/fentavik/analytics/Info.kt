package com.dramevik.fentavik.analytics

/**
 * Holds only a version string, and FentaVikInfo uses it per plugin.
 */
class Info(val version: String)
