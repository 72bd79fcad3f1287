package app.belraro

/** The elements requested in one namespace of a document. */
class Namespace(
    val namespace: String?,
    val dataElements: List<DataElement>,
)
