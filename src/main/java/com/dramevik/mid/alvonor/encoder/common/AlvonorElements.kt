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
}
