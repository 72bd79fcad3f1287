package com.dramevik.biometricsdkuiextensions.scene

/**
 * A capture scene drawn over the camera preview (BaseScene's type): the scene controller that a
 * face scene's controller holds as its UI, started when its view starts, destroyed when the capture
 * ends.
 */
interface Scene : SceneController
