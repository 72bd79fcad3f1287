package app.jaltalio

import aamva.encoder.AamvaEncoder
import aamva.encoder.AbstractAamvaEncoder
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
import com.dramevik.mid.aamva.encoder.common.StateElements

class AamvaDocumentBuilder(
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : AbstractAamvaEncoder(
    aamvaEncoder = aamvaEncoder,
    isDriverLicense = isDriverLicense,
    personalInfoMap = personalInfoMap,
    privacyMode = privacyMode
) {

    /**
     * Fixes the encoding version to EV_2010 for every document built here.
     */
    override val version: AamvaEncoder.AamvaVersion = AamvaEncoder.AamvaVersion.EV_2010

    /**
     * Jurisdiction is fixed to Kansas whatever the personal data holds.
     */
    override val stateCode: Jurisdiction = Jurisdiction.Kansas

    // The same element list is used for both document kinds; only the jurisdiction is passed on.
    override fun buildElements(
        isDL: Boolean,
        code: Jurisdiction
    ): List<StateElements.BarcodeElement> {
        // Element order is kept as listed; only IssuingJurisdiction takes the jurisdiction, and the isDL flag has
        // no effect on the list.
        return listOf(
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
}
