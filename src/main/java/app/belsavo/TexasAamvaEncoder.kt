package app.belsavo

import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
import aamva.encoder.AamvaEncoder
import aamva.encoder.AbstractAamvaEncoder
import com.dramevik.mid.aamva.encoder.common.StateElements

/**
 * Holds only the Texas-specific version, state and element list; encoding is left to
 * AbstractAamvaEncoder.
 */
class TexasAamvaEncoder (
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode,
) : AbstractAamvaEncoder(
    aamvaEncoder,
    isDriverLicense,
    personalInfoMap,
    privacyMode
) {

    /**
     * Fixed for every instance, whatever personalInfoMap or isDriverLicense hold.
     */
    override val version: AamvaEncoder.AamvaVersion
        get() = AamvaEncoder.AamvaVersion.EV_2010 // Hardcoded version

    /**
     * Always Texas, so buildElements receives this jurisdiction when called with stateCode.
     */
    override val stateCode: Jurisdiction
        get() = Jurisdiction.Texas

    // All elements use their default values; only IssuingJurisdiction takes the jurisdiction code
    override fun buildElements(
        isDL: Boolean,
        code: Jurisdiction,
    ): List<StateElements.BarcodeElement> {
        // The order of this list is the order the encoder receives the elements, so reordering
        // changes the output; only IssuingJurisdiction is given the jurisdiction passed in.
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
            StateElements.LimitedDurationIndicator()
        )
    }
}
