package credentials

import imaging.ImageBuffer

/**
 * An image as the face engine takes it (MorphoImageAdapter builds one from a capture): the pixel
 * bytes and the layout they are in (size, stride, pixel format, resolution).
 */
open class CredentialSetConverter(
    val data: ByteArray,
    val parameters: ImageBuffer
)
