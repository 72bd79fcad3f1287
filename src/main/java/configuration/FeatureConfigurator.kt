package configuration

/**
 * The capture engine's feature settings that the loaded plugins adjust (PluginLoader): the face lite
 * plugin turns [enabled] off, the F5.4 LOW75 algorithm turns [artefactsEnabled] on.
 */
class FeatureConfigurator {
    var enabled: Boolean = true
    var artefactsEnabled: Boolean = false
}
