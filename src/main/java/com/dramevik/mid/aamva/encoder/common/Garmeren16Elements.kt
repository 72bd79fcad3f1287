package com.dramevik.mid.aamva.encoder.common

import aamva.model.Jurisdiction

/*
 * The DataElements elements under the names of priretra.Garmeren16Encoder's list (the 2016 list,
 * which imports this package with a star). Its places follow the standard's element order: the 22
 * mandatory elements (DCA .. DDG, the jurisdiction code 15th, as the list hands the code to
 * Element15), then the optional ones from DAH on. The three after Element32 are the names
 * app-a-m's AamvaElements.AcceptedDocumentsContract gives the same elements (ScanResultLines the
 * organ donor, ScanResultFailure the weight in pounds); ScanResultPresence is the veteran
 * indicator that follows the organ donor.
 */

class Element01 : DataElements.VehicleClass()
class Element02 : DataElements.Restrictions()
class Element03 : DataElements.Endorsements()
class Element04 : DataElements.ExpirationDate()
class Element05 : DataElements.FamilyName()
class Element06 : DataElements.GivenNames()
class Element07 : DataElements.MiddleName()
class Element08 : DataElements.FirstIssuanceDate()
class Element09 : DataElements.DateOfBirth()
class Element10 : DataElements.Sex()
class Element11 : DataElements.EyeColor()
class Element12 : DataElements.Height()
class Element13 : DataElements.StreetAddress1()
class Element14 : DataElements.City()
class Element15(code: Jurisdiction) : DataElements.JurisdictionCode(code)
class Element16 : DataElements.PostalCode()
class Element17 : DataElements.DocumentNumber()
class Element18 : DataElements.DocumentDiscriminator()
class Element19 : DataElements.CountryIdentification()
class Element20 : DataElements.FamilyNameTruncation()
class Element21 : DataElements.GivenNamesTruncation()
class Element22 : DataElements.MiddleNameTruncation()
class Element23 : DataElements.StreetAddress2()
class Element24 : DataElements.HairColor()
class Element25 : DataElements.PlaceOfBirth()
class Element26 : DataElements.AuditInformation()
class Element27 : DataElements.InventoryControlNumber()
class Element28 : DataElements.AliasFamilyName()
class Element29 : DataElements.AliasGivenName()
class Element30 : DataElements.AliasSuffix()
class Element31 : DataElements.NameSuffix()
class Element32 : DataElements.WeightRange()
class ScanResultLines : DataElements.OrganDonorIndicator()
class ScanResultPresence : DataElements.VeteranIndicator()
class ScanResultFailure : DataElements.WeightPounds()
