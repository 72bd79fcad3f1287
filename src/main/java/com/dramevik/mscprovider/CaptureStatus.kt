package com.dramevik.mscprovider

/**
 * Outcome of a capture as reported in the capture events.
 */
enum class CaptureStatus {
    SUCCESS,
    FAILURE
}
