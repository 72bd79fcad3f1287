package engine

/**
 * The capture engine's applications: what MSCEngine.Init is started for (its application id,
 * [mscValue]). MscCaptureOptions.app holds one; CaptureHandler2 sets the engine up by it.
 */
enum class MscAppType(@JvmField val mscValue: Int) {
    MSC_APP_FP(1),
    MSC_APP_FACE(2),
    MSC_APP_DOC(3),
    MSC_APP_BARCODE(4),
    MSC_APP_MRZ(5),
}
