package com.dramevik.biometricsdkuiextensions.scene

/**
 * A capture scene drawn over the camera preview (BaseScene's type): started when its view starts,
 * destroyed when the capture ends.
 */
interface Scene {
    fun onStart()

    fun destroy()
}
