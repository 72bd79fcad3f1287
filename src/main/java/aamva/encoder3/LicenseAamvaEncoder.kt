package aamva.encoder3

import aamva.encoder.AamvaEncoder
import aamva.encoder.AbstractAamvaEncoder
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
import com.dramevik.mid.aamva.encoder.common.DataElements

class LicenseAamvaEncoder(
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : AbstractAamvaEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {
    /**
     * Every encoder of this class reports Montana and the 2010 version, whatever the input map
     * holds.
     */
    override val stateCode: Jurisdiction  = Jurisdiction.Montana
    override val version: AamvaEncoder.AamvaVersion = AamvaEncoder.AamvaVersion.EV_2010

    // the license flag is not used, only the jurisdiction is passed to its element
    override fun buildElements(isDL: Boolean, code: Jurisdiction ): List<DataElements.Element> =
        listOf(
            DataElements.FamilyName(),
            DataElements.GivenNames(),
            DataElements.FirstIssuanceDate(),
            DataElements.DateOfBirth(),
            DataElements.Sex(),
            DataElements.EyeColor(),
            DataElements.Height(),
            DataElements.StreetAddress1(),
            DataElements.City(),
            DataElements.JurisdictionCode(),
            DataElements.PostalCode(),
            DataElements.DocumentNumber(),
            DataElements.ExpirationDate(),
            DataElements.OrganDonorIndicator(),
            DataElements.RevisionDate(),
            DataElements.WeightRange(),
            DataElements.StreetAddress2(),
            DataElements.HairColor(),
            DataElements.IssuingJurisdiction(code),
            DataElements.VehicleClass(),
            DataElements.GivenNamesTruncation(),
            DataElements.FamilyNameTruncation(),
            DataElements.AuditInformation(),
            DataElements.Restrictions(),
            DataElements.Endorsements(),
            DataElements.MiddleName(),
            DataElements.DocumentDiscriminator(),
            DataElements.CountryIdentification(),
            DataElements.MiddleNameTruncation(),
            DataElements.InventoryControlNumber(),
            DataElements.ComplianceType(),
            DataElements.LimitedDurationIndicator(),
        )
}
