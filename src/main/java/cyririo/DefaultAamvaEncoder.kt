package cyririo

import com.dramevik.mid.aamva.encoder.common.DataElements
import aamva.encoder.AamvaEncoder
import aamva.encoder.AbstractAamvaEncoder
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode

/**
 * Encoder for one fixed jurisdiction and AAMVA version; construction arguments pass straight to
 * AbstractAamvaEncoder unchanged.
 */
open class DefaultAamvaEncoder(
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : AbstractAamvaEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    /**
     * Fixed to EV_2010 whatever the inputs.
     */
    override val version: AamvaEncoder.AamvaVersion
        get() = AamvaEncoder.AamvaVersion.EV_2010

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
