package app.namespace

/**
 * nameSpacesList is never null. The other fields may be null.
 */
data class MDLInfo(
    val docType: String?,
    val nameSpacesList: List<NameSpaceElement>,
    val issuerAuthInfo: IssuerAuthInfo?,
    val errorInfo: ErrorInfo?
) {
    /** The document type and its namespaces under the names MdlRequestParser reads. */
    val namespace: String? get() = docType
    val elements: List<NameSpaceElement> get() = nameSpacesList
}
