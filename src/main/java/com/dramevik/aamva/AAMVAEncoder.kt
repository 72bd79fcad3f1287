package com.dramevik.aamva

/**
 * Stand-in for the barcode library's AAMVA encoder (the AAMVA card design layout): collects the
 * data elements of each subfile and writes the header, the subfile designators and the subfiles.
 *
 * Layout: "@" LF RS CR "ANSI " + issuer number (6) + version (2) + jurisdiction version (2) +
 * number of subfiles (2), then per subfile its type (2), offset (4) and length (4), then each
 * subfile: its type and its elements "IDvalue" separated by LF, the last one closed by CR.
 */
class AAMVAEncoder {

    private var version: Version = Version.AAMVA_2016
    private var jurisdictionCode: String = ""
    private val subfiles = LinkedHashMap<SubfileType, LinkedHashMap<String, String>>()

    /** Starts a new document: the version and the issuing jurisdiction's code; clears the elements. */
    fun initVersion(version: Version, jurisdictionCode: String, forScanning: Boolean) {
        this.version = version
        this.jurisdictionCode = jurisdictionCode
        subfiles.clear()
    }

    /** Adds one element to its subfile; an element already there is replaced only with [override]. */
    fun addDataElement(id: String, type: SubfileType, data: String, override: Boolean) {
        val elements = subfiles.getOrPut(type) { LinkedHashMap() }
        if (override || !elements.containsKey(id)) {
            elements[id] = data
        }
    }

    val encodedData: String
        get() {
            val order = listOf(SubfileType.SUBFILETYPE_License, SubfileType.SUBFILETYPE_Identification, SubfileType.SUBFILETYPE_Jurisdiction)
            val bodies = order.mapNotNull { type ->
                val elements = subfiles[type]?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
                val designator = designator(type)
                designator to designator + elements.entries.joinToString(LF) { it.key + it.value } + CR
            }
            val header = StringBuilder()
                .append(COMPLIANCE).append(FILE_TYPE).append(ISSUER_NUMBER)
                .append(versionNumber().toString().padStart(2, '0'))
                .append(JURISDICTION_VERSION)
                .append(bodies.size.toString().padStart(2, '0'))
            var offset = header.length + bodies.size * 10
            bodies.forEach { (designator, body) ->
                header.append(designator)
                    .append(offset.toString().padStart(4, '0'))
                    .append(body.length.toString().padStart(4, '0'))
                offset += body.length
            }
            bodies.forEach { header.append(it.second) }
            return header.toString()
        }

    /** Drops the collected elements once the data has been read. */
    fun cleanup() {
        subfiles.clear()
    }

    private fun designator(type: SubfileType): String = when (type) {
        SubfileType.SUBFILETYPE_License -> "DL"
        SubfileType.SUBFILETYPE_Identification -> "ID"
        SubfileType.SUBFILETYPE_Jurisdiction -> "Z" + (jurisdictionCode.firstOrNull() ?: 'X')
    }

    // The card design standard numbers its versions from 01 (2000) on.
    private fun versionNumber(): Int = version.ordinal + 1

    private companion object {
        const val LF = "\n"
        const val CR = "\r"
        const val COMPLIANCE = "@\n\u001e\r"
        const val FILE_TYPE = "ANSI "
        // The callers hand in only the jurisdiction's code, not its issuer number.
        const val ISSUER_NUMBER = "636000"
        const val JURISDICTION_VERSION = "00"
    }
}
