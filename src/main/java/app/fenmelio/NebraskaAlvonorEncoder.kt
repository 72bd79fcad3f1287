package app.fenmelio

import com.dramevik.mid.alvonor.encoder.common.DataElements.Element as DataItemElement
import alvonor.encoder.AlvonorEncoder as AamvaEncoder
import alvonor.encoder.AbstractAlvonorEncoder
import alvonor.model.Jurisdiction
import alvonor.model.PrivacyMode

/**
 * All inputs are handed unchanged to the base class, which decides how personal info and privacy
 * mode are applied.
 */
class NebraskaAlvonorEncoder(
    alvonorEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String?>,
    privacyMode: PrivacyMode
) : AbstractAlvonorEncoder(
    alvonorEncoder,
    isDriverLicense,
    personalInfoMap.entries.mapNotNull { (key, value) -> value?.let { key to it } }.toMap(),
    privacyMode
) {

    /**
     * Fixed to the 2010 ALVONOR version for this jurisdiction, regardless of the constructor
     * arguments.
     */
    override val version: AamvaEncoder.AlvonorVersion = AamvaEncoder.AlvonorVersion.EV_2010
    /**
     * Always Nebraska for this encoder, whatever jurisdiction the caller might hold elsewhere.
     */
    override val stateCode: Jurisdiction = Jurisdiction.Nebraska

    /**
     * The list order is the order the elements are passed on, and both parameters are ignored
     * except that code feeds CountryIdentification. The isDL flag does not change the set, so
     * licence and ID documents get the same elements here.
     */
    override fun buildElements(
        isDL: Boolean,
        code: Jurisdiction
    ): List<DataItemElement> =
        listOf<DataItemElement>(
            com.dramevik.mid.alvonor.encoder.common.DataElements.VehicleClass(),
            com.dramevik.mid.alvonor.encoder.common.DataElements.Restrictions(),
            com.dramevik.mid.alvonor.encoder.common.DataElements.Endorsements(),
            com.dramevik.mid.alvonor.encoder.common.DataElements.ExpirationDate(),
            com.dramevik.mid.alvonor.encoder.common.DataElements.FamilyName(),
            com.dramevik.mid.alvonor.encoder.common.DataElements.GivenNames(),
            com.dramevik.mid.alvonor.encoder.common.DataElements.MiddleName(),
            com.dramevik.mid.alvonor.encoder.common.DataElements.FirstIssuanceDate(),
            com.dramevik.mid.alvonor.encoder.common.DataElements.DateOfBirth(),
            com.dramevik.mid.alvonor.encoder.common.DataElements.Sex(),
            com.dramevik.mid.alvonor.encoder.common.DataElements.EyeColor(),
            com.dramevik.mid.alvonor.encoder.common.DataElements.Height(),
            com.dramevik.mid.alvonor.encoder.common.DataElements.StreetAddress1(),
            com.dramevik.mid.alvonor.encoder.common.DataElements.City(),
            com.dramevik.mid.alvonor.encoder.common.DataElements.JurisdictionCode(),
            com.dramevik.mid.alvonor.encoder.common.DataElements.PostalCode(),
            com.dramevik.mid.alvonor.encoder.common.DataElements.DocumentNumber(),
            com.dramevik.mid.alvonor.encoder.common.DataElements.DocumentDiscriminator(),
            com.dramevik.mid.alvonor.encoder.common.DataElements.DCG(code),
            com.dramevik.mid.alvonor.encoder.common.DataElements.FamilyNameTruncation(),
            com.dramevik.mid.alvonor.encoder.common.DataElements.GivenNamesTruncation(),
            com.dramevik.mid.alvonor.encoder.common.DataElements.MiddleNameTruncation(),
            com.dramevik.mid.alvonor.encoder.common.DataElements.StreetAddress2(),
            com.dramevik.mid.alvonor.encoder.common.DataElements.HairColor(),
            com.dramevik.mid.alvonor.encoder.common.DataElements.PlaceOfBirth(),
            com.dramevik.mid.alvonor.encoder.common.DataElements.AuditInformation(),
            com.dramevik.mid.alvonor.encoder.common.DataElements.InventoryControlNumber(),
            com.dramevik.mid.alvonor.encoder.common.DataElements.AliasFamilyName(),
            com.dramevik.mid.alvonor.encoder.common.DataElements.AliasGivenName(),
            com.dramevik.mid.alvonor.encoder.common.DataElements.AliasSuffix(),
            com.dramevik.mid.alvonor.encoder.common.DataElements.NameSuffix(),
            com.dramevik.mid.alvonor.encoder.common.DataElements.WeightRange()
        )

}
