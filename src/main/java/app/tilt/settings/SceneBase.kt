/*
 * Abstract base that keeps the SceneSettings instance its subclasses are constructed with.
 */
package app.tilt.settings

abstract class SceneBase(val sceneSettings: SceneSettings)
