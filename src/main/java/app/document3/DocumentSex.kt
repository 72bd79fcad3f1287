package app.document3

/** The holder's sex as a document gives it. */
enum class DocumentSex {
    FEMALE,
    MALE,
    UNSPECIFIED
}
