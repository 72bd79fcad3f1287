package app.scene

/**
 * Builder of the join-the-points scene's options (InterpolatedSceneSettings): whether the face
 * position is smoothed, the number of targets and the scene's settings.
 */
class SceneContext {
    var enabled: Boolean = false
    var sampleCount: Int = 0
    var settings: JoinThePointsSceneSettings = joinThePointsSceneSettings { }
}
