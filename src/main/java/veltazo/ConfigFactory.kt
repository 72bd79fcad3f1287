/*
 * Runs the caller's block against a new ScenePresetBuilder, then copies the builder's values into
 * a VeltaZoConfig.
 */
package veltazo

/**
 * Factory for creating [VeltaZoConfig] instances.
 */
object ConfigFactory {

  /** Creates a [VeltaZoConfig] using the given builder block. */
  @JvmStatic
  fun create(block: (ScenePresetBuilder.() -> Unit)): VeltaZoConfig {
    val builder = ScenePresetBuilder()
    // The block runs before any property is read, so its assignments replace the builder defaults;
    // an empty block keeps every default.
    builder.block()

    // Builder names differ from parameter names here, e.g. palette feeds previewScale and state
    // feeds resultSettings.
    return VeltaZoConfig(
      backgroundGradient = builder.gradient,
      previewScale = builder.palette,
      tappingFeedback = builder.options,
      resultSettings = builder.state,
      verticalTiltFeedback = builder.settings,
      feedbackSettings = builder.feedbackSettings,
      captureDelaySettings = builder.captureDelaySettings,
      preparationScreenSettings = builder.preparationScreenSettings,
      faceOverlaySettings = builder.faceOverlaySettings,
    )
  }
}
