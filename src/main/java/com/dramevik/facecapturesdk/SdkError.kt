package com.dramevik.facecapturesdk

/**
 * Base for SDK errors, each carrying a message and numeric code.
 */
sealed class SdkError(val message: String, val code: Int)
