package app.capture5

/** The type of a captured document. */
enum class DocumentType2 {
    ID,
    ID1,
    ID2,
    ID3
}
