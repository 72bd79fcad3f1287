package cyririo

import com.dramevik.mid.alvonor.encoder.common.DataElements
import alvonor.encoder.AlvonorEncoder as AamvaEncoder
import alvonor.encoder.AbstractAlvonorEncoder
import alvonor.model.Jurisdiction
import alvonor.model.PrivacyMode

/**
 * Encoder for one fixed jurisdiction and ALVONOR version; construction arguments pass straight to
 * AbstractAlvonorEncoder unchanged.
 */
open class DefaultAlvonorEncoder(
    alvonorEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : AbstractAlvonorEncoder(alvonorEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    /**
     * Fixed to EV_2010 whatever the inputs.
     */
    override val version: AamvaEncoder.AlvonorVersion
        get() = AamvaEncoder.AlvonorVersion.EV_2010

    override fun buildElements(isDL: Boolean, code: Jurisdiction): List<DataElements.Element> {
        // Order of this list is the output order, so the jurisdiction element must stay in the
        // nineteenth slot, after the document discriminator. The isDL flag is ignored, so licence and
        // non-licence documents get the same 32 elements.
        val elements = listOf(
            DataElements.VehicleClass(),
            DataElements.Restrictions(),
            DataElements.Endorsements(),
            DataElements.ExpirationDate(),
            DataElements.FamilyName(),
            DataElements.GivenNames(),
            DataElements.MiddleName(),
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
            DataElements.DocumentDiscriminator(),
            DataElements.DCG(code),
            DataElements.FamilyNameTruncation(),
            DataElements.GivenNamesTruncation(),
            DataElements.MiddleNameTruncation(),
            DataElements.StreetAddress2(),
            DataElements.HairColor(),
            DataElements.PlaceOfBirth(),
            DataElements.AuditInformation(),
            DataElements.InventoryControlNumber(),
            DataElements.AliasFamilyName(),
            DataElements.AliasGivenName(),
            DataElements.AliasSuffix(),
            DataElements.NameSuffix(),
            DataElements.WeightRange()
        )

        return elements
    }

    /**
     * Always Illinois, independent of the code passed to buildElements.
     */
    override val stateCode: Jurisdiction
        get() = Jurisdiction.Illinois
}
