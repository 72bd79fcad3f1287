package app.finger.settings

import app.tilt.settings.SceneBase

/**
 * The finger capture scene's options: its settings, handed to SceneBase as the scene's settings.
 */
class SceneSettingsPanel(
    colorList: FingerSceneSettings,
) : SceneBase(colorList)
