package com.dramevik.mscprovider

/**
 * A document's format in the capture settings (DocumentOptions' docFormat), which the adjudication
 * flow turns into the capture format; an unknown format is captured as a plain ID.
 */
enum class DocumentFormat {
    UNKNOWN,
    ID1,
    ID2,
    ID3
}
