package app.belraro

interface BelraRoSigner {
    /**
     * Returns null when no signature can be produced for the given structure and document type.
     */
    fun sign(belraRoSigStructure: ByteArray?, docType: String): BelraRoSign?
}
