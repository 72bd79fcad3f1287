package configuration

/**
 * The capture engine's feature settings that the loaded plugins adjust (PluginLoader): the face lite
 * plugin turns `enabled` off, the F5.4 LOW75 algorithm turns `artefactsEnabled` on. They are the
 * face capture configuration builder's fields, so the builder that CaptureController hands in is it.
 */
typealias FeatureConfigurator = app.capture2.FaceCaptureConfigurationBuilder
