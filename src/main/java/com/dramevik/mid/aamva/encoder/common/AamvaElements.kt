package com.dramevik.mid.aamva.encoder.common

import aamva.model.Jurisdiction
import com.dramevik.mid.aamva.encoder.common.AamvaElement as AamvaElement2010

/**
 * The DataElements elements under the field names of the Oklahoma encoder's list (and below, of the
 * Maine, South Dakota and Mississippi lists). A class, not an object, as two encoders import its
 * members with a star.
 */
class AamvaElements {

    interface ElementSpec : StateElements.BarcodeElement

    /** The version is the header's, which the encoder writes itself. */
    class DocumentVersionField : DataElements.NotEncoded("VER"), ElementSpec
    class FamilyNameField : DataElements.FamilyName(), ElementSpec
    class GivenNameField : DataElements.GivenNames(), ElementSpec
    class MiddleNameField : DataElements.MiddleName(), ElementSpec
    class AddressField : DataElements.StreetAddress1(), ElementSpec
    class CityField : DataElements.City(), ElementSpec
    class PostalCodeField : DataElements.PostalCode(), ElementSpec
    class HeightField : DataElements.Height(), ElementSpec
    class WeightField : DataElements.WeightPounds(), ElementSpec
    class EyeColorField : DataElements.EyeColor(), ElementSpec
    class HairColorField : DataElements.HairColor(), ElementSpec
    class DateOfBirthField : DataElements.DateOfBirth(), ElementSpec
    class JurisdictionField(code: Jurisdiction) : DataElements.JurisdictionCode(code), ElementSpec
    class SexField : DataElements.Sex(), ElementSpec
    class ClassField : DataElements.VehicleClass(), ElementSpec
    class EndorsementsField : DataElements.Endorsements(), ElementSpec
    class RestrictionsField : DataElements.Restrictions(), ElementSpec
    class OrganDonorField : DataElements.OrganDonorIndicator(), ElementSpec
    class ExpirationField : DataElements.ExpirationDate(), ElementSpec
    class IssueDateField : DataElements.FirstIssuanceDate(), ElementSpec

    /** The units are part of the height and weight values ("071 IN"), so they add no element. */
    class WeightUnitField : DataElements.NotEncoded("WTU"), ElementSpec
    class HeightUnitField : DataElements.NotEncoded("HTU"), ElementSpec

    /** Race or ethnicity, when given. */
    class RaceField : DataElements.RaceEthnicity(), ElementSpec

    /** The Missouri encoder's common type of its elements (below), which every list's names share. */
    interface AamvaElement : ElementSpec

    /** The Maine encoder's names: its places in the 2010 list, the same elements as AamvaElement's. */
    interface Element : AamvaElement

    class Element1 : AamvaElement2010.F01(), Element
    class Element2 : AamvaElement2010.F02(), Element
    class Element3 : AamvaElement2010.F03(), Element
    class Element4 : AamvaElement2010.F04(), Element
    class Element5 : AamvaElement2010.F05(), Element
    class Element6 : AamvaElement2010.F06(), Element
    class Element7 : AamvaElement2010.F07(), Element
    class Element8 : AamvaElement2010.F08(), Element
    class Element9 : AamvaElement2010.F09(), Element
    class Element10 : AamvaElement2010.F10(), Element
    class Element11 : AamvaElement2010.F11(), Element
    class Element12 : AamvaElement2010.F12(), Element
    class Element13 : AamvaElement2010.F13(), Element
    class Element14 : AamvaElement2010.F14(), Element
    class Element15 : AamvaElement2010.F15(), Element
    class Element16 : AamvaElement2010.F16(), Element
    class Element17 : AamvaElement2010.F17(), Element
    class Element18 : AamvaElement2010.F18(), Element
    class Element19(code: Jurisdiction) : AamvaElement2010.F19(code), Element
    class Element20 : AamvaElement2010.F20(), Element
    class Element21 : AamvaElement2010.F21(), Element
    class Element22 : AamvaElement2010.F22(), Element
    class Element23 : AamvaElement2010.F23(), Element
    class Element24 : AamvaElement2010.F24(), Element
    class Element25 : AamvaElement2010.F25(), Element
    class Element26 : AamvaElement2010.F26(), Element
    class Element27 : AamvaElement2010.F27(), Element
    class Element28 : AamvaElement2010.F28(), Element
    class Element29 : AamvaElement2010.F29(), Element
    class Element30 : AamvaElement2010.F30(), Element
    class Element31 : AamvaElement2010.F31(), Element
    class Element32 : AamvaElement2010.F32(), Element

    // The South Dakota encoder's names: the header's parts (written by the encoder itself, so no
    // data element) and the elements under their own codes.
    class IIN : DataElements.NotEncoded("IIN"), ElementSpec
    class AAMVAVersionNumber : DataElements.NotEncoded("VER"), ElementSpec
    class JurisdictionVersionNumber : DataElements.NotEncoded("JVN"), Element
    class SubfileType : DataElements.NotEncoded("SFT"), ElementSpec
    class SubfileLength : DataElements.NotEncoded("SFL"), ElementSpec
    class SubfileDesignator : DataElements.NotEncoded("DES"), ElementSpec
    class Format : DataElements.NotEncoded("FMT"), ElementSpec
    class DCA : DataElements.VehicleClass(), ElementSpec
    class DCB : DataElements.Restrictions(), ElementSpec
    class DCF : DataElements.DocumentDiscriminator(), ElementSpec
    class DCG : DataElements.CountryIdentification(), ElementSpec
    class DCS : DataElements.FamilyName(), ElementSpec
    class DAC : DataElements.GivenNames(), ElementSpec
    class DAD : DataElements.MiddleName(), ElementSpec
    class DBA : DataElements.ExpirationDate(), ElementSpec
    class DBB : DataElements.DateOfBirth(), ElementSpec
    class DBC : DataElements.Sex(), ElementSpec
    class DAY : DataElements.EyeColor(), ElementSpec
    /** The list hands the jurisdiction to the height; the height's value does not depend on it. */
    class DAU(@Suppress("UNUSED_PARAMETER") code: Jurisdiction) : DataElements.Height(), ElementSpec
    class DAG : DataElements.StreetAddress1(), ElementSpec
    class DAI : DataElements.City(), ElementSpec
    class DAJ : DataElements.JurisdictionCode(), ElementSpec
    class DAK : DataElements.PostalCode(), ElementSpec
    class DAQ : DataElements.DocumentNumber(), ElementSpec
    class DCI : DataElements.PlaceOfBirth(), ElementSpec
    class DCJ : DataElements.AuditInformation(), ElementSpec
    class DCK : DataElements.InventoryControlNumber(), ElementSpec
    class DBD : DataElements.FirstIssuanceDate(), ElementSpec
    class DBG : DataElements.AliasGivenName(), ElementSpec
    class DAW : DataElements.WeightPounds(), ElementSpec
    class DCE : DataElements.WeightRange(), ElementSpec
    /** No element of the AAMVA lists has the code DDU and nothing in the tree fills it: left out. */
    class DDU : DataElements.NotEncoded("DDU"), ElementSpec

    /**
     * The Mississippi encoder's names (app.elmetra.AamvaDocument, EV_2013): the 2013 list's elements
     * in its order. The scan-result names stand at the places of the audit information and of the
     * list's last seven elements (weights, age dates, donor, veteran).
     */
    interface DataElement : Element

    class VehicleClass : DataElements.VehicleClass(), DataElement
    class RestrictionCodes : DataElements.Restrictions(), DataElement
    class EndorsementCodes : DataElements.Endorsements(), DataElement
    class ExpirationDate : DataElements.ExpirationDate(), DataElement
    class FamilyName : DataElements.FamilyName(), DataElement
    class FirstName : DataElements.GivenNames(), DataElement
    class MiddleName : DataElements.MiddleName(), DataElement
    class IssueDate : DataElements.FirstIssuanceDate(), DataElement
    class DateOfBirth : DataElements.DateOfBirth(), DataElement
    class Sex : DataElements.Sex(), DataElement
    class EyeColor : DataElements.EyeColor(), DataElement
    class Height : DataElements.Height(), DataElement
    class AddressStreet1 : DataElements.StreetAddress1(), DataElement
    class AddressStreet2 : DataElements.StreetAddress2(), DataElement
    class AddressCity : DataElements.City(), DataElement
    class AddressJurisdictionCode(code: Jurisdiction) : DataElements.JurisdictionCode(code), DataElement
    class AddressPostalCode : DataElements.PostalCode(), DataElement
    class CustomerIdNumber : DataElements.DocumentNumber(), DataElement
    class DocumentDiscriminator : DataElements.DocumentDiscriminator(), DataElement
    class CountryIdentification : DataElements.CountryIdentification(), DataElement
    class FamilyNameTruncation : DataElements.FamilyNameTruncation(), DataElement
    class FirstNameTruncation : DataElements.GivenNamesTruncation(), DataElement
    class MiddleNameTruncation : DataElements.MiddleNameTruncation(), DataElement
    class HairColor : DataElements.HairColor(), DataElement
    class PlaceOfBirth : DataElements.PlaceOfBirth(), DataElement
    class InventoryControlNumber : DataElements.InventoryControlNumber(), DataElement
    class NameSuffix : DataElements.NameSuffix(), DataElement
    class ComplianceType : DataElements.ComplianceType(), DataElement
    class CardRevisionDate : DataElements.RevisionDate(), DataElement
    class LimitedDurationIndicator : DataElements.LimitedDurationIndicator(), DataElement

    object AcceptedDocumentsContract {
        class ScanResultHeader : DataElements.AuditInformation(), DataElement
        class ScanResultFailure : DataElements.WeightPounds(), DataElement
        class ScanResultStatus : DataElements.WeightKilograms(), DataElement
        class ScanResultImage : DataElements.Under18Until(), DataElement
        class ScanResultRetry : DataElements.Under21Until(), DataElement
        class ScanResultCode : DataElements.Under19Until(), DataElement
        class ScanResultLines : DataElements.OrganDonorIndicator(), DataElement
        class ScanResultFooter : DataElements.VeteranIndicator(), DataElement
    }

    // The elements of the South Carolina encoder's list (app.priretra.StateAamvaEncoder), by tag.

    // The header and subfile parts, which the encoder writes itself (initVersion).
    class Iin : DataElements.NotEncoded("IIN"), Element
    class AamvaVersionNumber : DataElements.NotEncoded("VER"), Element
    class NumberOfEntries : DataElements.NotEncoded("NOE"), Element
    class SubfileInformation : DataElements.NotEncoded("SFI"), Element
    class DldSubfile : DataElements.NotEncoded("DL"), Element
    class JurisdictionSpecificSubfile : DataElements.NotEncoded("ZS"), Element
    class ZSubfile : DataElements.NotEncoded("Z"), Element

    class DcsTag : DataElements.FamilyName(), Element
    class DaaTag : DataElements.Element("DAA"), Element {
        private val name = DataElements.CustomerName()
        override fun read(info: Map<String, String>) = name.getValue(info)
    }
    class DcaTag : DataElements.VehicleClass(), Element
    class DagTag : DataElements.StreetAddress1(), Element

    /** The licence classification code of the older versions: the document classes, as DCA. */
    class DarTag : DataElements.Element("DAR"), Element {
        private val classes = DataElements.VehicleClass()
        override fun read(info: Map<String, String>) = classes.getValue(info)
    }
    class DacTag : DataElements.GivenNames(), Element
    class DadTag : DataElements.MiddleName(), Element
    class DbbTag : DataElements.DateOfBirth(), Element
    class DcfTag : DataElements.DocumentDiscriminator(), Element
    class DbaTag : DataElements.ExpirationDate(), Element

    /** The issue date; the list hands it the jurisdiction, which the date does not depend on. */
    class DbdTag(@Suppress("UNUSED_PARAMETER") code: Jurisdiction) : DataElements.FirstIssuanceDate(), Element
    class DaqTag : DataElements.DocumentNumber(), Element
    class DaiTag : DataElements.City(), Element
    class DahTag : DataElements.StreetAddress2(), Element
    class DauTag : DataElements.Height(), Element
    class DciTag : DataElements.PlaceOfBirth(), Element
    class DcjTag : DataElements.AuditInformation(), Element
    class DclTag : DataElements.RaceEthnicity(), Element
    class DazTag : DataElements.HairColor(), Element

    /** The residence jurisdiction code of the older versions: the holder's state, as DAJ. */
    class DaoTag : DataElements.Element("DAO"), Element {
        private val state = DataElements.JurisdictionCode()
        override fun read(info: Map<String, String>) = state.getValue(info)
    }
    class DdeTag : DataElements.FamilyNameTruncation(), Element

    /** The licence endorsements code of the older versions: the endorsements, as DCD. */
    class DatTag : DataElements.Element("DAT"), Element {
        private val endorsements = DataElements.Endorsements()
        override fun read(info: Map<String, String>) = endorsements.getValue(info)
    }

    // South Carolina's own subfile elements: nothing in the tree says what they hold, so they add
    // no data element.
    class ZTag : DataElements.NotEncoded("ZSZ"), Element
    class ZpoTag : DataElements.NotEncoded("ZSPO"), Element

    // The Massachusetts encoder's names (app.weldazo), with the Mississippi names above.
    /** The header and its version, which the encoder writes itself (initVersion). */
    class Header : DataElements.NotEncoded("HDR"), Element
    class Verification : DataElements.NotEncoded("VER"), Element
    class LastName : DataElements.FamilyName(), DataElement
    class AkaFamilyName : DataElements.AliasFamilyName(), Element
    class AkaGivenName : DataElements.AliasGivenName(), Element
    class AkaNameSuffix : DataElements.AliasSuffix(), Element

    // The 2010 list has no alias middle name, no alias truncations and no birth date qualifier, and
    // the street number, the height in centimetres and the weight in pounds are parts of the address,
    // height and weight values: these add no element.
    class AkaFamilyNameTruncation : DataElements.NotEncoded("DBN"), Element
    class AkaGivenNameTruncation : DataElements.NotEncoded("DBG"), Element
    class AkaMiddleName : DataElements.NotEncoded("DBN"), Element
    class AkaMiddleNameTruncation : DataElements.NotEncoded("DBN"), Element
    class DateOfBirthQualifier : DataElements.NotEncoded("DBB"), Element
    class StreetNumber : DataElements.NotEncoded("DAG"), Element
    class HeightInCentimeters : DataElements.NotEncoded("DAU"), Element
    class WeightInPounds : DataElements.NotEncoded("DAW"), Element

    /** The expiry date; the list hands it the jurisdiction, which the date does not depend on. */
    class ExpiryDate(@Suppress("UNUSED_PARAMETER") code: Jurisdiction) : DataElements.ExpirationDate(), Element
    class Weight : DataElements.WeightPounds(), Element
    class WeightRange : DataElements.WeightRange(), Element

    /** The issuing jurisdiction is the header's (initVersion takes the state code): no element of its own. */
    class IssuingJurisdiction : DataElements.NotEncoded("IIN"), Element
    class PostalCode : DataElements.PostalCode(), Element

    // The Missouri encoder's names (dorrolia), with the names above.
    class Subfile : DataElements.NotEncoded("DL"), Element
    class Issuer : DataElements.NotEncoded("IIN"), Element
    class Address : DataElements.StreetAddress1(), Element
    class Birthdate : DataElements.DateOfBirth(), Element
    class ClassCode : DataElements.VehicleClass(), Element
    class Country : DataElements.CountryIdentification(), Element
    class DocumentRevision : DataElements.RevisionDate(), Element
    class Endorsements : DataElements.Endorsements(), Element
    class Restrictions : DataElements.Restrictions(), Element
    class OrganDonor : DataElements.OrganDonorIndicator(), Element
    class ZipCode : DataElements.PostalCode(), Element

    /** The names as one, of the older versions; the 2016 list has family, given and middle name each. */
    class NameElement : DataElements.NotEncoded("DAA"), Element

    /** The suffix is NameSuffix's (DCU), which the list names as well. */
    class Suffix : DataElements.NotEncoded("DCU"), Element

    /** The portrait, which the barcode does not carry; the list hands it the jurisdiction. */
    class Photo(@Suppress("UNUSED_PARAMETER") code: Jurisdiction) : DataElements.NotEncoded("IMP"), Element
}
