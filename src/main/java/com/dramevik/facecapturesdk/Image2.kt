package com.dramevik.facecapturesdk

import imaging.ImageFormat

/**
 * The captured face image as the engine hands it over ([ImageCaptureAction]): its pixels, layout,
 * resolution and the capture's metadata, which is null when the engine gave none.
 */
class Image2(
    val data: ByteArray,
    val stride: Int,
    val width: Int,
    val height: Int,
    val colorSpace: ImageFormat,
    val resolution: Float,
    val metadata: DataPayload?
)
