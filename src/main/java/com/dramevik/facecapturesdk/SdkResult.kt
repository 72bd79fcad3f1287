/*
 * Sealed root type for SDK results, so its subclasses form a closed set.
 */
package com.dramevik.facecapturesdk

sealed class SdkResult
