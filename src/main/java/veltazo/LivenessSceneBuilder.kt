package veltazo

/**
 * Builder for creating and configuring the settings for a Passive Video liveness detection scene.
 */
class LivenessSceneBuilder {

  /**
   * The settings configuration for the Passive Video scene.
   */
  var settings: VeltaZoConfig = ConfigFactory.create { }

}
