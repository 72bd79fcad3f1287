/*
 * Scene type that passes its passive scene settings straight to SceneBase.
 */
package app.scene.passive

import app.tilt.settings.SceneBase

class OverlayScene(
    sceneSettings: PassiveSceneSettings,
): SceneBase(sceneSettings)
