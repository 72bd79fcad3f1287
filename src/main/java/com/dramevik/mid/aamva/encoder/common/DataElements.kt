package com.dramevik.mid.aamva.encoder.common

import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
import kotlin.math.roundToInt

/**
 * The AAMVA data elements by name: each reads its value from the holder's values (keys as in
 * AamvaFieldNames), says whether a privacy mode shows it and how it is masked otherwise. The
 * values and masks follow the deprecated PersonalInfoEncoder's table. An element whose value is
 * "DO_NOT_ENCODE" is left out.
 */
class DataElements {

    companion object {
        const val DO_NOT_ENCODE = "DO_NOT_ENCODE"

        /** Shown in every mode: classes, restrictions, endorsements, dates of the document, flags. */
        private val ALWAYS_SHOWN = setOf(
            "DCA", "DCB", "DCD", "DBA", "DBD", "DCG", "DAJ", "DDA", "DDB", "DDC", "DDD", "DDK", "DDL", "DAZ",
        )
        private val AGE_SHOWN = setOf("DBB", "DDH", "DDI", "DDJ", "DBC")
        private val PARTIAL_SHOWN = setOf("DBC", "DAY", "DAU", "DAW", "DAI", "DAK", "DDH", "DDI")

        private fun fit(length: Int, text: String): String = text.padToLength(length)

        private fun optional(length: Int, text: String): String = if (text.isEmpty()) DO_NOT_ENCODE else fit(length, text)

        // Truncation indicator: N = shorter than 40, T = longer than 40, U = exactly 40.
        private fun truncation(info: Map<String, String>, key: String): String {
            val length = info.getString(key).length
            return when {
                length < 40 -> "N"
                length > 40 -> "T"
                else -> "U"
            }
        }

        private fun flag(info: Map<String, String>, key: String): String = if (info.getBoolean(key)) "1" else DO_NOT_ENCODE

        private fun shiftedBirthDate(info: Map<String, String>, years: Int): String {
            val date = info.formatDateIfSet("birthDate", years)
            return if (!info.getBoolean("is21") && date.isNotEmpty()) date else DO_NOT_ENCODE
        }

        private fun subfile(code: Jurisdiction): String = "Z" + code.code.first()
    }

    abstract class Element(private val code: String) : StateElements.BarcodeElement {
        protected abstract fun read(info: Map<String, String>): String

        override fun getName(): String = code

        override fun getValue(personalInfo: Map<String, String>): String = read(personalInfo)

        /** Jurisdiction-specific elements carry their "Z" subfile in front of their own code. */
        override fun isJurisdictionSpecific(): Boolean = code.startsWith("Z")

        override fun isAllowed(mode: PrivacyMode): Boolean {
            if (mode == PrivacyMode.FULL_INFO || code in ALWAYS_SHOWN) return true
            return when (mode) {
                PrivacyMode.PROVE_AGE -> code in AGE_SHOWN
                else -> code in PARTIAL_SHOWN
            }
        }

        /**
         * Numbers keep their length with each digit as "0", the document number each letter or digit
         * as "0", the birth and under-18 dates become "00000000", anything else "X".
         */
        override fun mask(value: String): String = when {
            isJurisdictionSpecific() -> "X"
            code in setOf("DAK", "DAU", "DAW", "DBC") -> Regex("[0-9]").replace(value, "0")
            code == "DAQ" -> Regex("[0-9a-zA-Z]").replace(value, "0")
            code == "DBB" || code == "DDH" -> "00000000"
            else -> "X"
        }
    }

    open class VehicleClass : Element("DCA") {
        override fun read(info: Map<String, String>) = fit(6, info.getJoinedOrDefault("documentClasses", "", ""))
    }

    open class Restrictions : Element("DCB") {
        override fun read(info: Map<String, String>) = fit(12, info.getJoinedOrDefault("restrictions", "", ""))
    }

    open class Endorsements : Element("DCD") {
        override fun read(info: Map<String, String>) = fit(5, info.getJoinedOrDefault("endorsements", "", ""))
    }

    open class ExpirationDate : Element("DBA") {
        override fun read(info: Map<String, String>) = info.formatDateIfSet("expireDate")
    }

    open class FamilyName : Element("DCS") {
        override fun read(info: Map<String, String>) = fit(40, info.getString("lastName1"))
    }

    open class GivenNames : Element("DAC") {
        override fun read(info: Map<String, String>) = fit(40, info.getString("firstName1"))
    }

    open class MiddleName : Element("DAD") {
        override fun read(info: Map<String, String>) = fit(40, info.getString("secondName1"))
    }

    open class FirstIssuanceDate : Element("DBD") {
        override fun read(info: Map<String, String>) = info.formatDateIfSet("issueDate")
    }

    open class DateOfBirth : Element("DBB") {
        override fun read(info: Map<String, String>) = info.formatDateIfSet("birthDate")
    }

    open class Sex : Element("DBC") {
        override fun read(info: Map<String, String>) = when (info.getString("gender")) {
            "M" -> "1"
            "F" -> "2"
            else -> "9"
        }
    }

    open class EyeColor : Element("DAY") {
        override fun read(info: Map<String, String>) = fit(3, info.getString("eyeColor"))
    }

    // Rounded to whole inches and zero-padded to three digits, so 70.6 becomes "071 IN".
    open class Height : Element("DAU") {
        override fun read(info: Map<String, String>) = String.format("%03d IN", info.totalInches().roundToInt())
    }

    open class StreetAddress1 : Element("DAG") {
        override fun read(info: Map<String, String>) = fit(35, info.getString("address1"))
    }

    open class StreetAddress2 : Element("DAH") {
        override fun read(info: Map<String, String>) = optional(35, info.getString("address2"))
    }

    open class City : Element("DAI") {
        override fun read(info: Map<String, String>) = fit(20, info.getString("city"))
    }

    /** The address's state: the given jurisdiction's code, else the "state" value. */
    open class JurisdictionCode(private val code: Jurisdiction? = null) : Element("DAJ") {
        override fun read(info: Map<String, String>) = code?.code ?: fit(2, info.getString("state"))
    }

    // Non-digits are stripped, the rest padded with zeros to 9 and with spaces to 11.
    open class PostalCode : Element("DAK") {
        override fun read(info: Map<String, String>) =
            Regex("\\D").replace(info.getString("postalCode"), "").padRight(9).replace(' ', '0').padRight(11)
    }

    // Dashes are removed before the 25-character cut, so "A-12-34" is encoded as "A1234".
    open class DocumentNumber : Element("DAQ") {
        override fun read(info: Map<String, String>) = fit(25, info.getString("documentId").replace("-", ""))
    }

    open class DocumentDiscriminator : Element("DCF") {
        override fun read(info: Map<String, String>) = fit(25, info.getString("documentDiscriminator"))
    }

    open class CountryIdentification : Element("DCG") {
        override fun read(info: Map<String, String>) = "USA"
    }

    open class FamilyNameTruncation : Element("DDE") {
        override fun read(info: Map<String, String>) = truncation(info, "lastName1")
    }

    open class GivenNamesTruncation : Element("DDF") {
        override fun read(info: Map<String, String>) = truncation(info, "firstName1")
    }

    open class MiddleNameTruncation : Element("DDG") {
        override fun read(info: Map<String, String>) = truncation(info, "secondName1")
    }

    open class HairColor : Element("DAZ") {
        override fun read(info: Map<String, String>) = optional(12, info.getString("hairColor"))
    }

    open class AuditInformation : Element("DCJ") {
        override fun read(info: Map<String, String>) = optional(25, info.getString("auditInformation"))
    }

    open class InventoryControlNumber : Element("DCK") {
        override fun read(info: Map<String, String>) = optional(25, info.getString("inventoryControlNumber"))
    }

    open class NameSuffix : Element("DCU") {
        override fun read(info: Map<String, String>) = optional(5, info.getString("suffix"))
    }

    /** "F" for a fully compliant (real ID) document, "N" for a non-compliant one, else left out. */
    open class ComplianceType : Element("DDA") {
        override fun read(info: Map<String, String>) = when (info.getString("realId").lowercase()) {
            "true", "f" -> "F"
            "false", "n" -> "N"
            else -> DO_NOT_ENCODE
        }
    }

    open class RevisionDate : Element("DDB") {
        override fun read(info: Map<String, String>) = info.formatDateIfSet("revisionDate").ifEmpty { DO_NOT_ENCODE }
    }

    open class HazmatExpiryDate : Element("DDC") {
        override fun read(info: Map<String, String>) = info.formatDateIfSet("hazMatExpirationDate").ifEmpty { DO_NOT_ENCODE }
    }

    open class LimitedDurationIndicator : Element("DDD") {
        override fun read(info: Map<String, String>) = flag(info, "limitedTerm")
    }

    // A weight that rounds to zero or below is left out.
    open class WeightPounds : Element("DAW") {
        override fun read(info: Map<String, String>) =
            info.weightInLbs().roundToInt().let { if (it > 0) it.toString() else DO_NOT_ENCODE }
    }

    /** The weight range code 0-9 of the pounds (up to 70, 71-100, 101-130 ... over 320). */
    open class WeightRange : Element("DCE") {
        override fun read(info: Map<String, String>): String {
            val pounds = info.weightInLbs().roundToInt()
            if (pounds <= 0) return DO_NOT_ENCODE
            val range = when {
                pounds <= 70 -> 0
                pounds > 320 -> 9
                else -> (pounds - 71) / 30 + 1
            }
            return range.toString()
        }
    }

    open class Under18Until : Element("DDH") {
        override fun read(info: Map<String, String>) = shiftedBirthDate(info, 18)
    }

    /** Race or ethnicity, when given. */
    open class RaceEthnicity : Element("DCL") {
        override fun read(info: Map<String, String>) = optional(3, info.getString("race"))
    }

    open class Under21Until : Element("DDI") {
        override fun read(info: Map<String, String>) = shiftedBirthDate(info, 21)
    }

    open class Under19Until : Element("DDJ") {
        override fun read(info: Map<String, String>) = shiftedBirthDate(info, 19)
    }

    // The weight in kilograms, from the pounds; one that rounds to zero or below is left out.
    open class WeightKilograms : Element("DAX") {
        override fun read(info: Map<String, String>) =
            (info.weightInLbs() / 2.20462f).roundToInt().let { if (it > 0) it.toString() else DO_NOT_ENCODE }
    }

    open class OrganDonorIndicator : Element("DDK") {
        override fun read(info: Map<String, String>) = flag(info, "donor")
    }

    open class VeteranIndicator : Element("DDL") {
        override fun read(info: Map<String, String>) = flag(info, "veteran")
    }

    /**
     * The issuing jurisdiction's code in its own subfile ("Z" and the code's first letter), as the
     * element "Z?A" there.
     */
    open class IssuingJurisdiction(private val code: Jurisdiction) : Element(subfile(code) + subfile(code) + "A") {
        override fun read(info: Map<String, String>) = code.code
    }

    open class AliasFamilyName : Element("DBN") {
        override fun read(info: Map<String, String>) = optional(10, info.getString("aliasFamilyName"))
    }

    open class AliasGivenName : Element("DBG") {
        override fun read(info: Map<String, String>) = optional(15, info.getString("aliasGivenName"))
    }

    open class AliasSuffix : Element("DBS") {
        override fun read(info: Map<String, String>) = optional(5, info.getString("aliasSuffix"))
    }

    open class PlaceOfBirth : Element("DCI") {
        override fun read(info: Map<String, String>) = optional(33, info.getString("placeOfBirth"))
    }

    /** The elements under their own codes (the lists written as DCA(), DCB() ...). */
    interface DataElement : StateElements.BarcodeElement

    class DCA : VehicleClass(), DataElement
    class DCB : Restrictions(), DataElement
    class DCD : Endorsements(), DataElement
    class DBA : ExpirationDate(), DataElement
    class DCS : FamilyName(), DataElement
    class DAC : GivenNames(), DataElement
    class DAD : MiddleName(), DataElement
    class DBD : FirstIssuanceDate(), DataElement
    class DBB : DateOfBirth(), DataElement
    class DBC : Sex(), DataElement
    class DAY : EyeColor(), DataElement
    class DAU : Height(), DataElement
    class DAG : StreetAddress1(), DataElement
    class DAH : StreetAddress2(), DataElement
    class DAI : City(), DataElement
    class DAJ : JurisdictionCode(), DataElement
    class DAK : PostalCode(), DataElement
    class DAQ : DocumentNumber(), DataElement
    class DCF : DocumentDiscriminator(), DataElement
    /** The country of the issuing jurisdiction: every jurisdiction of the list is in the USA. */
    class DCG(@Suppress("UNUSED_PARAMETER") code: Jurisdiction) : CountryIdentification(), DataElement
    class DDE : FamilyNameTruncation(), DataElement
    class DDF : GivenNamesTruncation(), DataElement
    class DDG : MiddleNameTruncation(), DataElement
    class DAZ : HairColor(), DataElement
    class DCI : PlaceOfBirth(), DataElement
    class DCJ : AuditInformation(), DataElement
    class DCK : InventoryControlNumber(), DataElement
    class DBN : AliasFamilyName(), DataElement
    class DBG : AliasGivenName(), DataElement
    class DBS : AliasSuffix(), DataElement
    class DCU : NameSuffix(), DataElement
    class DCE : WeightRange(), DataElement

    /**
     * The header's parts, as the lists that name them among their elements: the encoder writes the
     * header itself (initVersion), so here they add no data element. So do the images, which the
     * barcode does not carry.
     */
    open class NotEncoded(code: String) : Element(code) {
        override fun read(info: Map<String, String>) = DO_NOT_ENCODE
    }

    class IIN : NotEncoded("IIN")
    class AAMVAVersionNumber : NotEncoded("VER")
    class JurisdictionVersionNumber : NotEncoded("JVN")
    class NumberOfEntries : NotEncoded("NOE")
    class DesignatorIndicator : NotEncoded("DES")
    class SubfileIndicator : NotEncoded("SFI")
    class SubfileLength : NotEncoded("SFL")
    class IssuerIdentificationNumber : NotEncoded("IIN")
    class StateIssuerIdentificationNumber : NotEncoded("IIN")
    class ImageVersion : NotEncoded("IMV")
    class BodyImage : NotEncoded("IMG")
    class PortraitImage : NotEncoded("IMP")
    class ClassificationCodeText : NotEncoded("DCM")

    /** The customer's full name of the older versions: family, given and middle name by commas. */
    class CustomerName : Element("DAA") {
        override fun read(info: Map<String, String>) = fit(
            35,
            listOf("lastName1", "firstName1", "secondName1").map { info.getString(it) }.filter { it.isNotEmpty() }
                .joinToString(","),
        )
    }

    // The elements under the customer names of the driver licence list.
    class CustomerFirstName : GivenNames()
    class CustomerMiddleName : MiddleName()
    class CustomerHeight : Height()
    class DocumentExpirationDate : ExpirationDate()
    class CustomerIdentifier : DocumentNumber()
    class CustomerCity : City()
    class CustomerVehicleClass : VehicleClass()
    class CustomerPostalCode : PostalCode()
    class CustomerBirthDate : DateOfBirth()
    class CustomerSex : Sex()
    class CustomerAddress : StreetAddress1()
    class IssueDate : FirstIssuanceDate()
    class CustomerHairColorCode : HairColor()
    class CustomerEyesColorCode : EyeColor()

    // The elements under the names of the Alabama driver licence list (app.milalia).
    class RestrictionCodes : Restrictions()
    class EndorsementCodes : Endorsements()
    class FirstName : GivenNames()
    class FirstNameTruncation : GivenNamesTruncation()
    class Weight : WeightPounds()
    class Street : StreetAddress1()
    class CustomerId : DocumentNumber()
    class Country : CountryIdentification()
    class CardRevisionDate : RevisionDate()
    class LimitedDurationDocument : LimitedDurationIndicator()

    /** The REAL ID compliance of the licence: the DDA element (PersonalInfoEncoder's DDA reads "realId"). */
    class MelsaTix : ComplianceType()
}
