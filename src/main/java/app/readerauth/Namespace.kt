package app.readerauth

/** The elements requested in one namespace of a document. */
class Namespace(
    val namespace: String?,
    val dataElements: List<DataElement>,
)
