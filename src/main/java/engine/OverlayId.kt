package engine

/**
 * The engine's guide overlays drawn over the camera preview, one per kind of capture
 * (CaptureHandler2.refreshOverlay, CaptureRequestBuilder); [mscValue] is the id the engine takes.
 */
enum class OverlayId(@JvmField val mscValue: Int) {
    MSC_OVERLAY_FP(1),
    MSC_OVERLAY_FACE(2),
    MSC_OVERLAY_DOC(3),
    MSC_OVERLAY_MRZ(4),
}
