package com.dramevik.mscprovider

/**
 * The capture engine's events (MSCEngine.TriggerEvent's key). The codes are the ones the engine's
 * other callers in the tree send for the same steps (CaptureHandler2, ParameterSetter,
 * TimeoutCaptureWaiter). The face capture names it MscAction and MscEventCode.
 */
enum class EngineEvent(@JvmField val code: Int) {
    START_CAPTURE(327681),
    STOP_CAPTURE(327682),
    START_REPLAY(327942),
    STOP_REPLAY(327943),
    APPLY_CAMERA_ACTION(328449),
    STOP_PREVIEW(328450),
    START_PREVIEW(328451);

    fun id(): Int = code
}
