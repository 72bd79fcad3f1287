package veltazo

import app.tilt.settings.SceneBase

/**
 * Represents the configurable options for the Passive Video scene.
 *
 * @param config A [VeltaZoConfig] instance containing the settings for this scene.
 */
class VeltaZoOptions(val config: VeltaZoConfig) : SceneBase(config)
