package app.welmeno

import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
import aamva.encoder.AamvaEncoder
import aamva.encoder.AbstractAamvaEncoder
import com.dramevik.mid.aamva.encoder.common.StateElements

/**
 * Version and jurisdiction are fixed here; the constructor flags pass to the base encoder
 * unchanged.
 */
class AamvaCaliforniaEncoder(
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode) :
    AbstractAamvaEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    private val aamvaVersion = AamvaEncoder.AamvaVersion.EV_2010
    private val jurisdiction = Jurisdiction.California

    /**
     * Elements are returned in the listed order. Only IssuingJurisdiction takes the jurisdiction code, and isDL is
     * not read here.
     */
    override fun buildElements(
        isDL: Boolean,
        code: Jurisdiction
    ): List<StateElements.BarcodeElement> {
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

    /**
     * Always California, regardless of the code passed to buildElements.
     */
    override val stateCode: Jurisdiction
        get() = this.jurisdiction

    /**
     * Always EV_2010 for this encoder.
     */
    override val version: AamvaEncoder.AamvaVersion
        get() = aamvaVersion
}
