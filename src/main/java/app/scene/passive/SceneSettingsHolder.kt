/*
 * Holds replaceable passive-scene settings that start from defaults; settings returns whatever
 * value is current.
 */
package app.scene.passive

class SceneSettingsHolder {

    var sceneSettings: PassiveSceneSettings = createPassiveSceneSettings { }

    val settings get() = sceneSettings
}
