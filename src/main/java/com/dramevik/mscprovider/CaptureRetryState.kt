package com.dramevik.mscprovider

/**
 * The outcome of one security-feature check on a page: not run yet, or run with the feature found
 * or not found.
 */
enum class CaptureRetryState {
    UNCHECKED,
    FOUND,
    NOT_FOUND,
}
