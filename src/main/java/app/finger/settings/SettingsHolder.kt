package app.finger.settings

/**
 * Holds the finger scene's settings, starting from all defaults; configureGroup replaces them with
 * a buildShapeSettings block's result.
 */
class SettingsHolder {
    var colorList: FingerSceneSettings = buildShapeSettings { }
}
