/*
 * Declares a sealed base type with no members, whose subclasses must share its package and module.
 */
package com.dramevik.facecapturesdk

sealed class BaseCaptureState()
