package belsavo

import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
import aamva.encoder.AamvaEncoder
import aamva.encoder.AbstractAamvaEncoder
import com.dramevik.mid.aamva.encoder.common.DataElements

/**
 * Encodes license data as AAMVA elements, always reporting version EV_2010 and the Michigan
 * jurisdiction.
 */
class AamvaLicenseEncoder(
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : AbstractAamvaEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {
    private val encodingVersion = AamvaEncoder.AamvaVersion.EV_2010
    private val jurisdiction = Jurisdiction.Michigan

    /**
     * Both parameters are ignored except code, which only the country element (the nineteenth) receives; isDL has no effect
     * on the list.
     */
    public override fun buildElements(
        isDL: Boolean,
        code: Jurisdiction
    ): List<DataElements.Element> {
        // Always returns the same 32 elements in a fixed order;
        // reordering changes the element sequence handed to the encoder.
        return listOf(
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
    }

    /**
     * Returns the fixed jurisdiction field, independent of the code passed to buildElements.
     */
    override val stateCode: Jurisdiction
        get() = this.jurisdiction

    /**
     * Returns the fixed EV_2010 version regardless of constructor arguments.
     */
    override val version: AamvaEncoder.AamvaVersion
        get() = encodingVersion
}
