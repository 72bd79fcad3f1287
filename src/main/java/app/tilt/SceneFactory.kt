/*
 * Maps a boolean flag to a SwitchState: true gives On, false gives Off.
 */
package app.tilt

object SceneFactory {
    @JvmStatic
    fun fromFlag(value: Boolean): SwitchState =
        if (value) SwitchState.On else SwitchState.Off
}
