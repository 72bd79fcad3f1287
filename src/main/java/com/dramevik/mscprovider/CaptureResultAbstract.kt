package com.dramevik.mscprovider

/**
 * Sealed branch under CaptureResultBase for results other than a plain message.
 */
sealed class CaptureResultAbstract : CaptureResultBase()
