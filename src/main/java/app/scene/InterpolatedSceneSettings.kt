package app.scene

import app.tilt.settings.SceneBase

/**
 * The join-the-points scene's options: whether the face position is smoothed between the engine's
 * reports (the scene's tracking helper), the number of targets to join and the scene's settings.
 */
class InterpolatedSceneSettings(
    val useInterpolation: Boolean,
    val targetCount: Int,
    sceneSettings: JoinThePointsSceneSettings,
) : SceneBase(sceneSettings)
