package app.readerauth

interface ReaderAuthSigner {
    /**
     * Returns null when no signature can be produced for the given structure and document type.
     */
    fun sign(readerAuthSigStructure: ByteArray?, docType: String): ReaderAuthSign?
}
