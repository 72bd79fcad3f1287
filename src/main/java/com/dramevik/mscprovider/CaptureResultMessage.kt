/*
 * Capture result carrying an optional text message, null by default.
 */
package com.dramevik.mscprovider

class CaptureResultMessage(val message: String? = null) : CaptureResultBase()
