package belsavo

import alvonor.model.Jurisdiction
import alvonor.model.PrivacyMode
import alvonor.encoder.AlvonorEncoder
import alvonor.encoder.AbstractAlvonorEncoder
import com.dramevik.mid.alvonor.encoder.common.DataElements

/**
 * Encodes license data as ALVONOR elements, always reporting version EV_2010 and the Michigan
 * jurisdiction.
 */
class AlvonorLicenseEncoder(
    alvonorEncoder: AlvonorEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : AbstractAlvonorEncoder(alvonorEncoder, isDriverLicense, personalInfoMap, privacyMode) {
    private val encodingVersion = AlvonorEncoder.AlvonorVersion.EV_2010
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
    override val version: AlvonorEncoder.AlvonorVersion
        get() = encodingVersion
}
