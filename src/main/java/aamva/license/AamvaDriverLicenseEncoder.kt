package aamva.license

import aamva.encoder.AamvaEncoder
import aamva.encoder.AbstractAamvaEncoder
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
import com.dramevik.mid.aamva.encoder.common.StateElements

class AamvaDriverLicenseEncoder(
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode,
) : AbstractAamvaEncoder(
    aamvaEncoder = aamvaEncoder,
    isDriverLicense = isDriverLicense,
    personalInfoMap = personalInfoMap,
    privacyMode = privacyMode,
) {
    /**
     * Every instance encodes with the EV_2010 version and the Wisconsin jurisdiction, whatever the
     * constructor arguments are.
     */
    override val version: AamvaEncoder.AamvaVersion = AamvaEncoder.AamvaVersion.EV_2010
    override val stateCode: Jurisdiction = Jurisdiction.Wisconsin

    // The element list does not depend on isDL.
    override fun buildElements(
        isDL: Boolean,
        code: Jurisdiction,
    ): List<StateElements.BarcodeElement> = listOf(
        StateElements.FamilyName(),
        StateElements.GivenNames(),
        StateElements.FirstIssuanceDate(),
        StateElements.DateOfBirth(),
        StateElements.Sex(),
        StateElements.EyeColor(),
        StateElements.Height(),
        StateElements.StreetAddress1(),
        StateElements.City(),
        StateElements.JurisdictionCode(),
        StateElements.PostalCode(),
        StateElements.DocumentNumber(),
        StateElements.ExpirationDate(),
        StateElements.OrganDonorIndicator(),
        StateElements.RevisionDate(),
        StateElements.WeightRange(),
        StateElements.StreetAddress2(),
        StateElements.HairColor(),
        StateElements.IssuingJurisdiction(code),
        StateElements.VehicleClass(),
        StateElements.GivenNamesTruncation(),
        StateElements.FamilyNameTruncation(),
        StateElements.AuditInformation(),
        StateElements.Restrictions(),
        StateElements.Endorsements(),
        StateElements.MiddleName(),
        StateElements.DocumentDiscriminator(),
        StateElements.CountryIdentification(),
        StateElements.MiddleNameTruncation(),
        StateElements.InventoryControlNumber(),
        StateElements.ComplianceType(),
        StateElements.LimitedDurationIndicator(),
    )
}
