package app.auth2

import k5.c_2

data class DocumentType2(
    @c_2("documentType")
    val documentType: String,
)
