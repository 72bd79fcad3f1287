package com.dramevik.mobileid.realid.service

import commonmodules.ScannedPage

data class Document(
    val documentInformation: DocumentInformation,
    val metadata: Map<String, String> = emptyMap(),
    val photo: List<ScannedPage> = emptyList()
) {
    /** The name the analytics events give the document (its information's). */
    fun getAnalyticsName(): String = documentInformation.getAnalyticsName()

    /**
     * Prints the name Document, listing all three fields.
     */
    override fun toString(): String =
        "Document(documentInformation=" + documentInformation + ", metadata=" + metadata + ", photo=" + photo + ")"
}
