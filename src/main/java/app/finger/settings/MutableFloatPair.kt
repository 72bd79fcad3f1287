package app.finger.settings

/** The builder of a CornerRadiusSettings (buildCornerRadius). */
class MutableFloatPair {
    var rx: Float = 0f
    var ry: Float = 0f
}
