package aamva.license3

import aamva.encoder.AamvaEncoder
import aamva.encoder.AbstractAamvaEncoder
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
import com.dramevik.mid.aamva.encoder.common.StateElements

/**
 * Fixes the 2016 version and Kentucky as jurisdiction; the element list is its only other
 * difference from the base encoder.
 */
class AamvaLicenseEncoder(
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : AbstractAamvaEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    override val version = AamvaEncoder.AamvaVersion.EV_2016
    override val stateCode = Jurisdiction.Kentucky

    /**
     * The isDL flag is not read here, so licenses and ID cards get the same elements.
     */
    override fun buildElements(isDL: Boolean, code: Jurisdiction): List<StateElements.BarcodeElement> {
        // The list order is the order elements are built in; only the jurisdiction element
        // receives the code, and the issue type element is always last.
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
            StateElements.ExpirationDate(),
            StateElements.DocumentNumber(),
            StateElements.PostalCode(),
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
            StateElements.Endorsements(),
            StateElements.Restrictions(),
            StateElements.MiddleName(),
            StateElements.DocumentDiscriminator(),
            StateElements.HazmatExpiryDate(),
            StateElements.CountryIdentification(),
            StateElements.MiddleNameTruncation(),
            StateElements.InventoryControlNumber(),
            StateElements.ComplianceType(),
            StateElements.LimitedDurationIndicator(),
            CustomElements.IssueTypeElement()
        )
    }
}
