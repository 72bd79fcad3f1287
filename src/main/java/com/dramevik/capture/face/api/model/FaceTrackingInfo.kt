/*
 * Groups a position and size with a preview width and height into one value.
 */
package com.dramevik.capture.face.api.model

data class FaceTrackingInfo(
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int,
    val previewWidth: Int,
    val previewHeight: Int
)
