package app.cynedex

import com.dramevik.mid.aamva.encoder.common.DataElements
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
import aamva.encoder.AamvaEncoder
import aamva.encoder.AbstractAamvaEncoder

class AamvaLicenseEncoder(
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: MutableMap<String?, String?>,
    privacyMode: PrivacyMode) : AbstractAamvaEncoder(
    aamvaEncoder,
    isDriverLicense,
    personalInfoMap.entries.mapNotNull { (key, value) -> if (key != null && value != null) key to value else null }.toMap(),
    privacyMode
) {

    /**
     * Fixed to the 2010 AAMVA version for every document this encoder builds, licence or ID card
     * alike.
     */
    override val version: AamvaEncoder.AamvaVersion
        get() = AamvaEncoder.AamvaVersion.EV_2010
    /**
     * Always Connecticut, whatever personal data is supplied.
     */
    override val stateCode: Jurisdiction
        get() = Jurisdiction.Connecticut

    // The element list is the same for licenses and ID cards; only the jurisdiction is passed through.
    override fun buildElements(isDriverLicense: Boolean, jurisdiction: Jurisdiction): List<DataElements.Element> {
        // The order of this list is the order the elements are encoded in; reordering it changes
        // the output. JurisdictionCode is the only element given an argument, the jurisdiction
        // passed in.
        return listOf(DataElements.VehicleClass(), DataElements.Restrictions(), DataElements.Endorsements(), DataElements.ExpirationDate(), DataElements.FamilyName(), DataElements.GivenNames(), DataElements.MiddleName(), DataElements.FirstIssuanceDate(), DataElements.DateOfBirth(), DataElements.Sex(), DataElements.EyeColor(), DataElements.Height(), DataElements.StreetAddress1(), DataElements.City(), DataElements.DocumentNumber(), DataElements.DocumentDiscriminator(), DataElements.CountryIdentification(), DataElements.FamilyNameTruncation(), DataElements.JurisdictionCode(jurisdiction), DataElements.GivenNamesTruncation(), DataElements.MiddleNameTruncation(), DataElements.PostalCode(), DataElements.HairColor(), DataElements.PlaceOfBirth(), DataElements.AuditInformation(), DataElements.InventoryControlNumber(), DataElements.NameSuffix(), DataElements.WeightRange(), DataElements.ComplianceType(), DataElements.RevisionDate(), DataElements.OrganDonorIndicator(), DataElements.VeteranIndicator())
    }
}
