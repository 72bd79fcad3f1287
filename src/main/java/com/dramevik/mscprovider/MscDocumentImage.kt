package com.dramevik.mscprovider

import morpho.rt.imageconvert.Image

/**
 * Class representing captured document image
 *
 * @property sharpness sharpness of the captured document
 * @property integrity integrity of the captured document
 * @property reflection reflection indicator of the captured document
 * @property lighting lighting of the captured document
 * @property location location of the document
 * @property documentLevel confidence level of the document
 * @property img document image bytes
 * @property morphoImage document image in Morpho Image format
 * @property capturedBeforeTimeout if true - document was captured before timeout
 */
data class MscDocumentImage(
    val sharpness: Int,
    val integrity: Int,
    val reflection: Boolean,
    val lighting: Int,
    val location: DocumentLocation,
    val documentLevel: ConfidenceLevel,
    val img: ByteArray,
    val morphoImage: Image,
    val capturedBeforeTimeout: Boolean
)
