/*
 * Holds the document settings that Gson fills in from the JSON keys named in each annotation.
 * Value equality, hashing and text form are written by hand over all five fields. The lateinit
 * fields must be set before any of those three methods runs, or reading them throws.
 */
package com.dramevik.mscprovider

class DocumentOptions {

    @com.google.gson.annotations.SerializedName("docType")
    lateinit var docType: DocumentType

    @com.google.gson.annotations.SerializedName("countryCode")
    lateinit var countryCode: String

    @com.google.gson.annotations.SerializedName("docFormat")
    lateinit var docFormat: DocumentFormat

    /**
     * This is the only nullable field, so it stays null when the key is missing.
     */
    @com.google.gson.annotations.SerializedName("mandatoryFeatures")
    var mandatoryFeatures: List<FeatureRule>? = null

    @com.google.gson.annotations.SerializedName("docSideRules")
    lateinit var docSideRules: List<DocumentSideRules>

    /**
     * Compares field by field and stops at the first difference; the lists compare element by
     * element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentOptions) return false

        if (docType != other.docType) return false
        if (countryCode != other.countryCode) return false
        if (docFormat != other.docFormat) return false
        if (mandatoryFeatures != other.mandatoryFeatures) return false
        if (docSideRules != other.docSideRules) return false

        return true
    }

    /**
     * Mixes the fields in the same order as equals, multiplying by 31; a null feature list counts
     * as 0, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = docType.hashCode()
        result = 31 * result + countryCode.hashCode()
        result = 31 * result + docFormat.hashCode()
        result = 31 * result + (mandatoryFeatures?.hashCode() ?: 0)
        result = 31 * result + docSideRules.hashCode()
        return result
    }

    override fun toString(): String {
        return "DocumentOptions(docType=$docType, countryCode=$countryCode, docFormat=$docFormat, mandatoryFeatures=$mandatoryFeatures, docSideRules=$docSideRules)"
    }
}
