/*
 * Declares the start and destroy lifecycle calls that a scene implementation provides.
 */
package com.dramevik.biometricsdkuiextensions.scene

interface SceneController {
    fun onStart()
    fun destroy()
}
