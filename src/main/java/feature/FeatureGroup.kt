package feature

/** Which plugins a capture engine is set up with: the initial block, or the face capture's. */
enum class FeatureGroup {
    INIT_BLOCK,
    FACE,
}
