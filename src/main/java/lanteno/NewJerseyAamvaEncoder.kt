package lanteno

import aamva.encoder.AamvaEncoder
import aamva.encoder.AbstractAamvaEncoder
import com.dramevik.mid.aamva.encoder.common.DataElements
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode

/**
 * Fixes the encoding to New Jersey and the 2010 AAMVA version, and adds no field rules beyond
 * buildElements.
 */
class NewJerseyAamvaEncoder(
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : AbstractAamvaEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    override val stateCode: Jurisdiction
        get() = jurisdiction

    override val version: AamvaEncoder.AamvaVersion
        get() = AamvaEncoder.AamvaVersion.EV_2010

    /**
     * This is initialised after the stateCode getter is declared, so a read of stateCode from the
     * superclass constructor would see null here.
     */
    private val jurisdiction: Jurisdiction = Jurisdiction.NewJersey

    override fun buildElements(
        isDL: Boolean,
        code: Jurisdiction
    ): List<DataElements.Element> {
        // The order of this list sets the order of the encoded fields, so reordering it changes
        // the output. Only the country element (the nineteenth) takes the jurisdiction, passed through as given.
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
}
