package veltazo

import app.tilt.settings.SceneBase

/**
 * Represents the configurable options for the Passive Video scene.
 *
 * @param sceneSettings A [VeltaZoConfig] instance containing the settings for this scene.
 */
class VeltaZoOptions(sceneSettings: VeltaZoConfig) : SceneBase(sceneSettings)
