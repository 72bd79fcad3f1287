package registration

/**
 * The stages a document scan overlay goes through on resume (the front and back side overlays): the
 * flip-over hint, the scanning text, then the loader. Its callers name it OverlayStage and FlipState.
 */
enum class OverlayStage {
    FLIP,
    TEXT,
    LOADER,
}

typealias FlipState = OverlayStage
