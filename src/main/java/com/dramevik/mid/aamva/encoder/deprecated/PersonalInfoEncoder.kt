/*
 * Formats a flat map of personal-info strings into AAMVA data elements and writes them to a shared
 * AAMVAEncoder, with subclasses supplying the version and the encode step. Reading encodedData
 * sets the encoder's version, runs the subclass's encode, and returns the encoder's output.
 * tagValue builds one element's text from the map, and addElement writes a value to the encoder.
 * Before writing, addElement keeps or masks the value according to the privacy mode and picks the
 * jurisdiction, license or identification subfile.
 */
package com.dramevik.mid.aamva.encoder.deprecated

import com.dramevik.aamva.AAMVAEncoder
import com.dramevik.aamva.SubfileType
import com.dramevik.aamva.Version
import com.dramevik.mid.aamva.encoder.common.formatDateIfSet
import com.dramevik.mid.aamva.encoder.common.formatDateShifted
import com.dramevik.mid.aamva.encoder.common.getBoolean
import com.dramevik.mid.aamva.encoder.common.getHeightInches
import com.dramevik.mid.aamva.encoder.common.getJoinedOrDefault
import com.dramevik.mid.aamva.encoder.common.getString
import com.dramevik.mid.aamva.encoder.common.getWeightInPounds
import com.dramevik.mid.aamva.encoder.deprecated.DataElement
import com.dramevik.mid.aamva.encoder.deprecated.DataElement.*
import com.dramevik.mid.aamva.encoder.deprecated.PrivacyMode
import compliance.RealIdCompliance as MelsaTix
import kotlin.math.roundToInt

abstract class PersonalInfoEncoder(
    val aamvaEncoder: AAMVAEncoder,
    val isDriverLicense: Boolean,
    val personalInfoMap: Map<String, String>,
    val privacyMode: PrivacyMode
) {

    companion object {
        /**
         * Masked value for jurisdiction elements and for any element without a format-preserving
         * mask.
         */
        const val UNKNOWN_MARKER = "X"
        /**
         * An ordinary string returned by tagValue for optional elements that have no data, so any
         * code writing tagValue results must compare against it.
         */
        const val DO_NOT_ENCODE = "DO_NOT_ENCODE"
        /**
         * Masked value for the date elements DBB and DDH.
         */
        const val ZERO_DATA = "00000000"

        @JvmStatic
        fun padRight(text: String, length: Int): String {
            return String.format("%1\$-${length}s", text)
        }

        // Trims the text and cuts it to the given length; blank text becomes "NONE".
        @JvmStatic
        fun fitToLength(length: Int, text: String): String = text.trim().takeIf { it.isNotEmpty() }?.take(length) ?: "NONE"
    }

    abstract val version: Version
    abstract val versionName: String

    abstract fun String.isNumeric(): Boolean
    abstract fun String.isExempt(): Boolean

    // Jurisdiction-specific elements carry a "Z" subfile prefix.
    fun String.isJurisdictionTag(): Boolean {
        return startsWith("Z")
    }

    /**
     * Keeps the shape of some values while hiding them, for example DAU "070 IN" becomes "000 IN".
     * DAQ replaces letters as well as digits, so "A1B2" becomes "0000".
     */
    open fun maskValue(code: String, unmaskedValue: String): String {
        if (code.isJurisdictionTag()) {
            return UNKNOWN_MARKER
        }
        return when (DataElement.fromCode(code)) {
            DAK, DAU, DAW, DBC -> Regex("[0-9]").replace(unmaskedValue, "0")
            DAQ -> Regex("[0-9a-zA-Z]").replace(unmaskedValue, "0")
            DBB, DDH -> ZERO_DATA
            else -> UNKNOWN_MARKER
        }
    }

    abstract fun encode()

    abstract fun applyTag(tag: DataElement)

    // Truncation indicator: N = shorter than 40, T = longer than 40, U = exactly 40.
    private fun encodeNRRR(key: String): String {
        // Counts the raw map value before any trimming, so surrounding whitespace counts toward
        // the 40.
        val length = getString(personalInfoMap, key).length
        return when {
            length < 40 -> "N"
            length > 40 -> "T"
            else -> "U"
        }
    }

    /**
     * The when has no else, so every DataElement constant needs a branch here. Adding a constant
     * to DataElement fails compilation until it is handled.
     */
    fun tagValue(tag: DataElement): String {
        return when (tag) {
            // Hyphens are removed before the 25-character cut, so "AB-123" becomes "AB123".
            DAQ -> fitToLength(25, Regex("-").replace(getString(personalInfoMap, "documentId"), ""))
            DCA -> fitToLength(6, getJoinedOrDefault(personalInfoMap, "documentClasses", "", ""))
            DCB -> fitToLength(12, getJoinedOrDefault(personalInfoMap, "restrictions", "", ""))
            DCD -> fitToLength(5, getJoinedOrDefault(personalInfoMap, "endorsements", "", ""))
            DBA -> formatDateIfSet(personalInfoMap, "expireDate")
            DCS -> fitToLength(40, getString(personalInfoMap, "lastName1"))
            DAC -> fitToLength(40, getString(personalInfoMap, "firstName1"))
            DAD -> fitToLength(40, getString(personalInfoMap, "secondName1"))
            DBD -> formatDateIfSet(personalInfoMap, "issueDate")
            DBB -> formatDateIfSet(personalInfoMap, "birthDate")
            DBC -> when (getString(personalInfoMap, "gender")) {
                "M" -> "1"
                "F" -> "2"
                else -> "9"
            }
            DAY -> fitToLength(3, getString(personalInfoMap, "eyeColor"))
            // Rounds to whole inches and zero-pads to three digits, so 70.4 gives "070 IN".
            DAU -> String.format("%03d IN", getHeightInches(personalInfoMap).roundToInt())
            DAG -> fitToLength(35, getString(personalInfoMap, "address1"))
            DAI -> fitToLength(20, getString(personalInfoMap, "city"))
            // Drops non-digits, pads to 9 with zeros, then pads to 11 with spaces. "12345" becomes
            // "123450000  " and "12345-6789" becomes "123456789  ". More than 9 digits are not
            // cut.
            DAK -> padRight(padRight(Regex("\\D").replace(getString(personalInfoMap, "postalCode"), ""), 9).replace(' ', '0'), 11)
            DCF -> fitToLength(25, getString(personalInfoMap, "documentDiscriminator"))
            DDE -> encodeNRRR("lastName1")
            DDF -> encodeNRRR("firstName1")
            DDG -> encodeNRRR("secondName1")
            DCG -> "USA"
            DAJ -> versionName
            // Optional elements in this block return DO_NOT_ENCODE when the source is empty rather
            // than "NONE" from fitToLength.
            DAH -> getString(personalInfoMap, "address2").let { if (it.isEmpty()) DO_NOT_ENCODE else fitToLength(35, it) }
            DCK -> getString(personalInfoMap, "inventoryControlNumber").let { if (it.isEmpty()) DO_NOT_ENCODE else fitToLength(25, it) }
            DCU -> getString(personalInfoMap, "suffix").let { if (it.isEmpty()) DO_NOT_ENCODE else fitToLength(5, it) }
            DAZ -> DO_NOT_ENCODE
            DDA -> MelsaTix.fromString(getString(personalInfoMap, "realId")).let {
                if (it == MelsaTix.NOT_SUPPLIED) DO_NOT_ENCODE else it.aamvaEncoding
            }
            DDB -> formatDateIfSet(personalInfoMap, "revisionDate").ifEmpty { DO_NOT_ENCODE }
            DDC -> formatDateIfSet(personalInfoMap, "hazMatExpirationDate").ifEmpty { DO_NOT_ENCODE }
            DDD -> if (getBoolean(personalInfoMap, "limitedTerm")) "1" else DO_NOT_ENCODE
            // A weight that rounds to 0 or below is left out rather than encoded as "0".
            DAW -> getWeightInPounds(personalInfoMap).roundToInt().let { if (it > 0) it.toString() else DO_NOT_ENCODE }
            DDH -> {
                val is21 = getBoolean(personalInfoMap, "is21")
                // Passes 18 as the shift for birthDate. The date is emitted only when is21 is
                // false and the formatted date is non-empty; DDI below does the same with 21.
                val date = formatDateShifted(personalInfoMap, "birthDate", 18)
                if (!is21 && date.isNotEmpty()) date else DO_NOT_ENCODE
            }
            DDI -> {
                val is21 = getBoolean(personalInfoMap, "is21")
                val date = formatDateShifted(personalInfoMap, "birthDate", 21)
                if (!is21 && date.isNotEmpty()) date else DO_NOT_ENCODE
            }
            DDK -> if (getBoolean(personalInfoMap, "donor")) "1" else DO_NOT_ENCODE
            DDL -> if (getBoolean(personalInfoMap, "veteran")) "1" else DO_NOT_ENCODE
            DDJ -> String()
        }
    }

    fun addElement(code: String, value: String) {
        // Decides whether the value may be written as is under the current privacy mode.
        var keepValue = true
        // Under FULL_INFO every value is kept. Under any other mode, a value is kept if its
        // element is in the always-kept groups, if isExempt allows it, or if the mode's own list
        // includes it. For example, AGE_ONLY keeps DBB but masks DCS to "X", while NO_PII masks
        // DBB to "00000000".
        if (privacyMode != PrivacyMode.FULL_INFO) {
            val element = DataElement.fromCode(code)
            keepValue = when (element) {
                DCA, DCB, DCD, DBA, DBD, DCG, DAJ -> true
                else -> false
            } || when (element) {
                DDA, DDB, DDC -> true
                else -> false
            } || when (element) {
                DDD, DDK, DDL, DAZ -> true
                else -> false
            } || code.isExempt() || when (privacyMode) {
                PrivacyMode.FULL_INFO -> true
                PrivacyMode.PARTIAL_INFO -> when (element) {
                    DBC, DAY, DAU, DAW, DAI, DAK -> true
                    else -> false
                } || when (element) {
                    DDH, DDI -> true
                    else -> false
                }
                PrivacyMode.AGE_ONLY -> when (element) {
                    DBB, DDH, DDI, DDJ, DBC -> true
                    else -> false
                }
                PrivacyMode.NO_PII -> when (element) {
                    DDH, DDI -> true
                    else -> false
                }
                else -> false
            }
        }
        val isJurisdiction = code.isJurisdictionTag()
        // Values that are not kept go through maskValue, which subclasses may override.
        val encodedValue = if (keepValue) value else maskValue(code, value)
        val type = if (isJurisdiction) {
            SubfileType.SUBFILETYPE_Jurisdiction
        } else if (isDriverLicense) {
            SubfileType.SUBFILETYPE_License
        } else {
            SubfileType.SUBFILETYPE_Identification
        }
        // Jurisdiction codes lose their first two characters before being passed to the encoder.
        val tag = if (isJurisdiction) code.substring(2) else code
        aamvaEncoder.addDataElement(tag, type, encodedValue, true)
    }

    /**
     * Each read calls initVersion before encode, so the version and the license-or-ID choice are
     * set before any element is added. Every read repeats the whole encode on the same
     * aamvaEncoder.
     */
    val encodedData: String
        get() {
            aamvaEncoder.initVersion(version, versionName, isDriverLicense)
            encode()
            return aamvaEncoder.encodedData
        }
}
