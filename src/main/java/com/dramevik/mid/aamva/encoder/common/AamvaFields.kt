package com.dramevik.mid.aamva.encoder.common

import aamva.model.Jurisdiction

/**
 * The DataElements elements under the field names of the Florida encoder's list (app.norvara). The
 * header's parts (versions, issuer number, subfile type) are written by the encoder itself, and
 * Florida's own subfile fields, which nothing in the tree describes, add no data element.
 */
class AamvaFields {

    interface Element : StateElements.BarcodeElement

    class VersionNumber : DataElements.NotEncoded("VER"), Element
    class JurisdictionVersion : DataElements.NotEncoded("JVN"), Element
    class DocumentContentVersion : DataElements.NotEncoded("VER"), Element
    class CredentialContentVersion : DataElements.NotEncoded("JVN"), Element
    class Issuer : DataElements.NotEncoded("IIN"), Element
    class IssuerId : DataElements.NotEncoded("IIN"), Element
    class DocumentType : DataElements.NotEncoded("DL"), Element

    class DocumentDiscriminator : DataElements.DocumentDiscriminator(), Element
    class FirstName : DataElements.GivenNames(), Element
    class LastName : DataElements.FamilyName(), Element
    class MiddleName : DataElements.MiddleName(), Element
    class NameSuffix : DataElements.NameSuffix(), Element
    class DateOfBirth : DataElements.DateOfBirth(), Element
    class Sex : DataElements.Sex(), Element
    class Height : DataElements.Height(), Element
    class EyeColor : DataElements.EyeColor(), Element
    class AddressLine1 : DataElements.StreetAddress1(), Element
    class City : DataElements.City(), Element
    class StateOfResidence : DataElements.JurisdictionCode(), Element
    class PostalCode : DataElements.PostalCode(), Element
    class JurisdictionCountry : DataElements.CountryIdentification(), Element
    class IssueDate : DataElements.FirstIssuanceDate(), Element

    /** The document classes; the list hands them the jurisdiction, which they do not depend on. */
    class VehicleClass(@Suppress("UNUSED_PARAMETER") code: Jurisdiction) : DataElements.VehicleClass(), Element
    class ExpirationDate : DataElements.ExpirationDate(), Element
    class DriverHairColor : DataElements.HairColor(), Element
    class ConstructComplianceFlag : DataElements.ComplianceType(), Element

    // Florida's own subfile fields.
    class EyeColorCode : DataElements.NotEncoded("ZF"), Element
    class SexCode : DataElements.NotEncoded("ZF"), Element
    class DriverAddressCode : DataElements.NotEncoded("ZF"), Element
    class DriverHairColorCode : DataElements.NotEncoded("ZF"), Element
    class LcdcCompliance : DataElements.NotEncoded("ZF"), Element
    class UsCitizen : DataElements.NotEncoded("ZF"), Element
}
