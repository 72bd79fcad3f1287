/*
 * Sets up the shared AAMVA encoder base for North Dakota. The base class gets the encoder, the
 * license flag, the personal data map and the privacy mode. This subclass supplies the fixed
 * jurisdiction, the EV_2010 version and the list of data elements to encode.
 */
package license.calmelia

import aamva.encoder.AamvaEncoder
import aamva.encoder.AamvaEncoder.AamvaVersion
import aamva.encoder.AbstractAamvaEncoder
import com.dramevik.mid.aamva.encoder.common.DataElements
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode

internal class NorthDakotaConsent internal constructor(
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : AbstractAamvaEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    /**
     * Returns the same 32 elements whatever isDL is. code is used only to build the DCG element.
     * Each call builds a new list of new element instances, in this fixed order.
     */
    override fun buildElements(
        isDL: Boolean,
        code: Jurisdiction
    ): List<DataElements.Element> {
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
     * Both overrides read the private constants below, so this encoder always reports North Dakota
     * and EV_2010.
     */
    override val stateCode: Jurisdiction
        get() = jurisdiction

    override val version: AamvaVersion
        get() = aamvaVersion


    private val jurisdiction: Jurisdiction = Jurisdiction.NorthDakota

    private val aamvaVersion: AamvaVersion = AamvaVersion.EV_2010
}
