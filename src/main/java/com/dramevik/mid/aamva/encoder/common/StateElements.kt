package com.dramevik.mid.aamva.encoder.common

import aamva.model.Jurisdiction
import aamva.model.PrivacyMode

/**
 * The element set of the per-state encoders: BarcodeElement is what an encoder hands to
 * the barcode data (name, value, privacy), StateElement the common type of the elements below, each of which
 * is the DataElements element of the same place in the 2010 list.
 */
class StateElements {

    interface BarcodeElement {
        fun getName(): String
        fun getValue(personalInfo: Map<String, String>): String
        fun isAllowed(mode: PrivacyMode): Boolean
        fun mask(value: String): String
        fun isJurisdictionSpecific(): Boolean
    }

    interface StateElement : BarcodeElement

    class FamilyName : DataElements.FamilyName(), StateElement
    class GivenNames : DataElements.GivenNames(), StateElement
    class FirstIssuanceDate : DataElements.FirstIssuanceDate(), StateElement
    class DateOfBirth : DataElements.DateOfBirth(), StateElement
    class Sex : DataElements.Sex(), StateElement
    class EyeColor : DataElements.EyeColor(), StateElement
    class Height : DataElements.Height(), StateElement
    class StreetAddress1 : DataElements.StreetAddress1(), StateElement
    class City : DataElements.City(), StateElement
    class JurisdictionCode : DataElements.JurisdictionCode(), StateElement
    class PostalCode : DataElements.PostalCode(), StateElement
    class DocumentNumber : DataElements.DocumentNumber(), StateElement
    class ExpirationDate : DataElements.ExpirationDate(), StateElement
    class OrganDonorIndicator : DataElements.OrganDonorIndicator(), StateElement
    class RevisionDate : DataElements.RevisionDate(), StateElement
    class WeightRange : DataElements.WeightRange(), StateElement
    class StreetAddress2 : DataElements.StreetAddress2(), StateElement
    class HairColor : DataElements.HairColor(), StateElement
    class IssuingJurisdiction(code: Jurisdiction) : DataElements.IssuingJurisdiction(code), StateElement
    class VehicleClass : DataElements.VehicleClass(), StateElement
    class GivenNamesTruncation : DataElements.GivenNamesTruncation(), StateElement
    class FamilyNameTruncation : DataElements.FamilyNameTruncation(), StateElement
    class AuditInformation : DataElements.AuditInformation(), StateElement
    class Restrictions : DataElements.Restrictions(), StateElement
    class Endorsements : DataElements.Endorsements(), StateElement
    class MiddleName : DataElements.MiddleName(), StateElement
    class DocumentDiscriminator : DataElements.DocumentDiscriminator(), StateElement
    class HazmatExpiryDate : DataElements.HazmatExpiryDate(), StateElement
    class CountryIdentification : DataElements.CountryIdentification(), StateElement
    class MiddleNameTruncation : DataElements.MiddleNameTruncation(), StateElement
    class InventoryControlNumber : DataElements.InventoryControlNumber(), StateElement
    class ComplianceType : DataElements.ComplianceType(), StateElement
    class LimitedDurationIndicator : DataElements.LimitedDurationIndicator(), StateElement
}
