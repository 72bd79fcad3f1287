package com.dramevik.mid.alvonor.encoder.common

import alvonor.model.Jurisdiction

/**
 * The DataElements elements under the field names of the Oklahoma encoder's list.
 */
object AlvonorElements {

    interface ElementSpec : c_2.N_2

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

    /** The elements of the South Carolina encoder's list (app.priretra.StateAlvonorEncoder), by tag. */
    interface Element : c_2.N_2

    // The header and subfile parts, which the encoder writes itself (initVersion).
    class Iin : DataElements.NotEncoded("IIN"), Element
    class AlvonorVersionNumber : DataElements.NotEncoded("VER"), Element
    class JurisdictionVersionNumber : DataElements.NotEncoded("JVN"), Element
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
}
