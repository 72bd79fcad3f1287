package com.dramevik.mscprovider

/**
 * How sure the capture engine is that a frame holds a document (ConfidenceMapper maps the engine's
 * codes 1 to 4 onto it; any other code is UNKNOWN).
 */
enum class ConfidenceLevel {
    VERYLOW,
    LOW,
    MEDIUM,
    HIGH,
    UNKNOWN,
}
