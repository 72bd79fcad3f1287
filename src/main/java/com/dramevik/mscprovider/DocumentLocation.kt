package com.dramevik.mscprovider

/**
 * The part of an identity document that the capture engine located in a frame (its location codes
 * 256, 257 and 258 are the MRZ, the data page and the photo; FULL_IMAGE is the whole document).
 */
enum class DocumentLocation {
    MRZ,
    DATAPAGE,
    FULL_IMAGE,
    PHOTO,
    UNKNOWN,
}
