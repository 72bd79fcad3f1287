package com.dramevik.mid.aamva.encoder.common

import aamva.model.Jurisdiction

/**
 * The DataElements elements under the names of the Nevada encoder's list.
 */
object AamvaDataElement {

    interface Element : StateElements.BarcodeElement

    class CustomerId : DataElements.DocumentNumber(), Element
    class FamilyName : DataElements.FamilyName(), Element
    class FamilyNameTruncation : DataElements.FamilyNameTruncation(), Element
    class FirstName : DataElements.GivenNames(), Element
    class FirstNameTruncation : DataElements.GivenNamesTruncation(), Element
    class MiddleName : DataElements.MiddleName(), Element
    class MiddleNameTruncation : DataElements.MiddleNameTruncation(), Element
    class VehicleClass : DataElements.VehicleClass(), Element
    class Restrictions : DataElements.Restrictions(), Element
    class Endorsements : DataElements.Endorsements(), Element
    class IssueDate : DataElements.FirstIssuanceDate(), Element
    class BirthDate : DataElements.DateOfBirth(), Element
    class ExpiryDate : DataElements.ExpirationDate(), Element
    class Sex : DataElements.Sex(), Element
    class Height : DataElements.Height(), Element
    class EyeColor : DataElements.EyeColor(), Element
    class Street : DataElements.StreetAddress1(), Element
    class City : DataElements.City(), Element
    class JurisdictionCode(code: Jurisdiction) : DataElements.JurisdictionCode(code), Element
    class PostalCode : DataElements.PostalCode(), Element
    class DocumentDiscriminator : DataElements.DocumentDiscriminator(), Element
    class Country : DataElements.CountryIdentification(), Element
    class Weight : DataElements.WeightPounds(), Element
    class HairColor : DataElements.HairColor(), Element
    class InventoryControl : DataElements.InventoryControlNumber(), Element
    class ComplianceType : DataElements.ComplianceType(), Element
    class CardRevisionDate : DataElements.RevisionDate(), Element
    class HazmatExpiryDate : DataElements.HazmatExpiryDate(), Element
    class LimitedDuration : DataElements.LimitedDurationIndicator(), Element
    class Under21Until : DataElements.Under21Until(), Element
    class OrganDonor : DataElements.OrganDonorIndicator(), Element
    class Veteran : DataElements.VeteranIndicator(), Element
}
