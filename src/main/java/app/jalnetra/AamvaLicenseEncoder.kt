package app.jalnetra

import aamva.encoder.AbstractAamvaEncoder
import aamva.encoder.AamvaEncoder
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
import com.dramevik.mid.aamva.encoder.common.StateElements

/**
 * Concrete AAMVA encoder for [Jurisdiction.Tennessee].
 *
 * Supplies the jurisdiction, the AAMVA version and the list of data elements
 * encoded for this jurisdiction to [AbstractAamvaEncoder].
 *
 * @param aamvaEncoder   Shared [AamvaEncoder] instance for subfile building and AAMVA compliance.
 * @param isDriverLicense Whether this is a Driver's License (DL) or Identification Card (ID).
 * @param personalInfo   Normalized personal-information map.
 * @param privacyMode    Privacy mode applied to this encoding.
 */
class AamvaLicenseEncoder(
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfo: Map<String, String>,
    privacyMode: PrivacyMode,
) : AbstractAamvaEncoder(aamvaEncoder, isDriverLicense, personalInfo, privacyMode) {

    /**
     * The jurisdiction is fixed here, so every instance encodes for Tennessee whatever personal
     * info is passed in.
     */
    val jurisdiction = Jurisdiction.Tennessee
    /**
     * The AAMVA version is fixed for this jurisdiction and is returned by the version override
     * below.
     */
    val aamvaVersion: AamvaEncoder.AamvaVersion = AamvaEncoder.AamvaVersion.EV_2010

    override val stateCode: Jurisdiction get() = jurisdiction

    override val version: AamvaEncoder.AamvaVersion get() = aamvaVersion

    /**
     * The element order in this list is the order passed to the base encoder. Only the IssuingJurisdiction element
     * receives the jurisdiction code, and isDL is not used here.
     */
    override fun buildElements(isDL: Boolean, code: Jurisdiction) =
        listOf(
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
