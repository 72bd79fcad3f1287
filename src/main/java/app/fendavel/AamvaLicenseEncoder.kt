package app.fendavel

import aamva.encoder.AamvaEncoder
import aamva.encoder.AamvaEncoder.AamvaVersion
import aamva.encoder.AbstractAamvaEncoder
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
import com.dramevik.mid.aamva.encoder.common.DataElements as DataElement

/**
 * Idaho encoder for AAMVA data using the 2010 layout.
 */
class AamvaLicenseEncoder(
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : AbstractAamvaEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {
    /**
     * Fixes the AAMVA version for every document this encoder builds, whatever the caller passes.
     */
    override val version: AamvaVersion = AamvaVersion.EV_2010

    /**
     * The jurisdiction is fixed rather than taken from the input; buildElements receives it as
     * code for CountryIdentification.
     */
    override val stateCode: Jurisdiction = Jurisdiction.Idaho

    override fun buildElements(
        isDL: Boolean,
        code: Jurisdiction
    ): List<DataElement.Element> {
        // The list order is the output order, so inserting or moving an entry changes where each
        // field is encoded. Mandatory fields come first and optional ones follow from
        // FamilyNameTruncation on. The isDL flag is ignored here, so license and identification
        // cards get the same element set.
        return listOf(
            DataElement.VehicleClass(),
            DataElement.Restrictions(),
            DataElement.Endorsements(),
            DataElement.ExpirationDate(),
            DataElement.FamilyName(),
            DataElement.GivenNames(),
            DataElement.MiddleName(),
            DataElement.FirstIssuanceDate(),
            DataElement.DateOfBirth(),
            DataElement.Sex(),
            DataElement.EyeColor(),
            DataElement.Height(),
            DataElement.StreetAddress1(),
            DataElement.City(),
            DataElement.JurisdictionCode(),
            DataElement.PostalCode(),
            DataElement.DocumentNumber(),
            DataElement.DocumentDiscriminator(),
            DataElement.DCG(code),
            DataElement.FamilyNameTruncation(),
            DataElement.GivenNamesTruncation(),
            DataElement.MiddleNameTruncation(),
            DataElement.StreetAddress2(),
            DataElement.HairColor(),
            DataElement.PlaceOfBirth(),
            DataElement.AuditInformation(),
            DataElement.InventoryControlNumber(),
            DataElement.AliasFamilyName(),
            DataElement.AliasGivenName(),
            DataElement.AliasSuffix(),
            DataElement.NameSuffix(),
            DataElement.WeightRange()
        )
    }
}
