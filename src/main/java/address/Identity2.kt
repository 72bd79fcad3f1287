package address

data class Identity2(
    val idDocuments: Collection<IdDocument> = emptyList(),
) {
    override fun toString(): String = "Identity(idDocuments=$idDocuments)"
}
