package com.dramevik.mscprovider

/**
 * The capture engine's parameters (MSCEngine's Set*Parameter key). Where the engine's other callers
 * in the tree set the same parameter (CaptureHandler2, CaptureRequestBuilder, MSCEngine), the key is
 * theirs; the document features, image options, seed, metadata and granularity keys are in no file,
 * so those take their place in this list, as the engine stand-ins in stubs/ do. The face capture
 * names it MscParameter.
 */
enum class EngineParameter(key: Int = 0) {
    TIMEOUT(196609),
    REPLAY_RTV(196871),
    CAMERA_SELECTION(197377),
    CAMERA_ACTION(197378),
    UHD(197388),
    MIN_DPI,
    DOCUMENT_FORMAT,
    FEATURE_ESF,
    FEATURE_MRZ,
    FEATURE_PDF417,
    OCR,
    RECTIFICATION,
    QUALITY_LEVEL,
    SHOOT_STILL,
    ARTEFACTS,
    SEED,
    METADATA_MODE,
    GRANULARITY;

    @JvmField
    val code: Int = if (key != 0) key else ordinal

    fun id(): Int = code
}
