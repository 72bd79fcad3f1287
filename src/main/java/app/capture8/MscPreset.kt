package app.capture8

/**
 * The engine's presets for an application (MSCEngine.Init's preset id, [mscValue]): tracking,
 * authentication (a finger capture that checks against a reference) and code reading.
 * MscCaptureOptions names it CapturePreset.
 */
enum class MscPreset(@JvmField val mscValue: Int) {
    MSC_PRESET_TRACK(1),
    MSC_PRESET_AUTHENT(2),
    MSC_PRESET_CODE(3),
}
