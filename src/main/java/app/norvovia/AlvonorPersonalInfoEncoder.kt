package app.norvovia

import alvonor.encoder.AbstractAlvonorEncoder
import alvonor.encoder.AlvonorEncoder
import alvonor.model.Jurisdiction
import alvonor.model.PrivacyMode
import com.dramevik.mid.alvonor.encoder.common.DataElements as AlvonorElement

/**
 * Encodes personal info with a fixed ALVONOR version and jurisdiction; both getters ignore the
 * constructor arguments.
 */
class AlvonorPersonalInfoEncoder(
    alvonorEncoder: AlvonorEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) :
    AbstractAlvonorEncoder(alvonorEncoder, isDriverLicense, personalInfoMap, privacyMode) {
    override val version: AlvonorEncoder.AlvonorVersion
        get() = AlvonorEncoder.AlvonorVersion.EV_2010
    override val stateCode: Jurisdiction
        get() = Jurisdiction.Minnesota

    /**
     * The list order sets the encoding order. isDL is not read here, so license and non-license
     * documents get the same elements, and only CountryIdentification depends on code.
     */
    override fun buildElements(
        isDL: Boolean,
        code: Jurisdiction
    ): List<AlvonorElement.Element> {
        return listOf(
            AlvonorElement.VehicleClass(),
            AlvonorElement.Restrictions(),
            AlvonorElement.Endorsements(),
            AlvonorElement.ExpirationDate(),
            AlvonorElement.FamilyName(),
            AlvonorElement.GivenNames(),
            AlvonorElement.MiddleName(),
            AlvonorElement.FirstIssuanceDate(),
            AlvonorElement.DateOfBirth(),
            AlvonorElement.Sex(),
            AlvonorElement.EyeColor(),
            AlvonorElement.Height(),
            AlvonorElement.StreetAddress1(),
            AlvonorElement.City(),
            AlvonorElement.JurisdictionCode(),
            AlvonorElement.PostalCode(),
            AlvonorElement.DocumentNumber(),
            AlvonorElement.DocumentDiscriminator(),
            AlvonorElement.DCG(code),
            AlvonorElement.FamilyNameTruncation(),
            AlvonorElement.GivenNamesTruncation(),
            AlvonorElement.MiddleNameTruncation(),
            AlvonorElement.StreetAddress2(),
            AlvonorElement.HairColor(),
            AlvonorElement.PlaceOfBirth(),
            AlvonorElement.AuditInformation(),
            AlvonorElement.InventoryControlNumber(),
            AlvonorElement.AliasFamilyName(),
            AlvonorElement.AliasGivenName(),
            AlvonorElement.AliasSuffix(),
            AlvonorElement.NameSuffix(),
            AlvonorElement.WeightRange()
        )
    }
}
