package jalnetra

import aamva.encoder.AamvaEncoder
import aamva.encoder.AbstractAamvaEncoder
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
import com.dramevik.mid.aamva.encoder.common.DataElements

class IndianaAamvaEncoder(
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : AbstractAamvaEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    /**
     * Every Indiana document from this encoder is built against this fixed version, whatever the
     * other inputs.
     */
    override val version = AamvaEncoder.AamvaVersion.EV_2010
    override val stateCode = Jurisdiction.Indiana

    /**
     * The element list is always the same; isDL does not change it, and only code is passed
     * through, to the jurisdiction entry.
     */
    override fun buildElements(isDL: Boolean, code: Jurisdiction): List<DataElements.Element> {
        // The list order sets the order of the encoded elements; the jurisdiction entry sits in
        // the nineteenth slot, after the document discriminator.
        return listOf(DataElements.VehicleClass(), DataElements.Restrictions(),
                    DataElements.Endorsements(), DataElements.ExpirationDate(),
                    DataElements.FamilyName(), DataElements.GivenNames(),
                    DataElements.MiddleName(), DataElements.FirstIssuanceDate(),
                    DataElements.DateOfBirth(), DataElements.Sex(),
                    DataElements.EyeColor(), DataElements.Height(),
                    DataElements.StreetAddress1(), DataElements.City(),
                    DataElements.JurisdictionCode(), DataElements.PostalCode(),
                    DataElements.DocumentNumber(), DataElements.DocumentDiscriminator(),
                    DataElements.DCG(code),
                    DataElements.FamilyNameTruncation(), DataElements.GivenNamesTruncation(),
                    DataElements.MiddleNameTruncation(), DataElements.StreetAddress2(),
                    DataElements.HairColor(), DataElements.PlaceOfBirth(),
                    DataElements.AuditInformation(), DataElements.InventoryControlNumber(),
                    DataElements.AliasFamilyName(), DataElements.AliasGivenName(),
                    DataElements.AliasSuffix(), DataElements.NameSuffix(),
                    DataElements.WeightRange())
    }
}
