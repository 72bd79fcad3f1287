package app.norvovia

import aamva.encoder.AbstractAamvaEncoder
import aamva.encoder.AamvaEncoder
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
import com.dramevik.mid.aamva.encoder.common.DataElements as AamvaElement

/**
 * Encodes personal info with a fixed AAMVA version and jurisdiction; both getters ignore the
 * constructor arguments.
 */
class AamvaPersonalInfoEncoder(
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) :
    AbstractAamvaEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {
    override val version: AamvaEncoder.AamvaVersion
        get() = AamvaEncoder.AamvaVersion.EV_2010
    override val stateCode: Jurisdiction
        get() = Jurisdiction.Minnesota

    /**
     * The list order sets the encoding order. isDL is not read here, so license and non-license
     * documents get the same elements, and only CountryIdentification depends on code.
     */
    override fun buildElements(
        isDL: Boolean,
        code: Jurisdiction
    ): List<AamvaElement.Element> {
        return listOf(
            AamvaElement.VehicleClass(),
            AamvaElement.Restrictions(),
            AamvaElement.Endorsements(),
            AamvaElement.ExpirationDate(),
            AamvaElement.FamilyName(),
            AamvaElement.GivenNames(),
            AamvaElement.MiddleName(),
            AamvaElement.FirstIssuanceDate(),
            AamvaElement.DateOfBirth(),
            AamvaElement.Sex(),
            AamvaElement.EyeColor(),
            AamvaElement.Height(),
            AamvaElement.StreetAddress1(),
            AamvaElement.City(),
            AamvaElement.JurisdictionCode(),
            AamvaElement.PostalCode(),
            AamvaElement.DocumentNumber(),
            AamvaElement.DocumentDiscriminator(),
            AamvaElement.DCG(code),
            AamvaElement.FamilyNameTruncation(),
            AamvaElement.GivenNamesTruncation(),
            AamvaElement.MiddleNameTruncation(),
            AamvaElement.StreetAddress2(),
            AamvaElement.HairColor(),
            AamvaElement.PlaceOfBirth(),
            AamvaElement.AuditInformation(),
            AamvaElement.InventoryControlNumber(),
            AamvaElement.AliasFamilyName(),
            AamvaElement.AliasGivenName(),
            AamvaElement.AliasSuffix(),
            AamvaElement.NameSuffix(),
            AamvaElement.WeightRange()
        )
    }
}
