/*
 * A plain pair of floats, d1 and d2, with data-class equality and copy.
 */
package com.dramevik.fentavik.analytics.event

data class OvalSize(val d1: Float, val d2: Float)
