package app.fenmelio

import com.dramevik.mid.aamva.encoder.common.DataElements.Element as DataItemElement
import aamva.encoder.AamvaEncoder
import aamva.encoder.AbstractAamvaEncoder
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode

/**
 * All inputs are handed unchanged to the base class, which decides how personal info and privacy
 * mode are applied.
 */
class NebraskaAamvaEncoder(
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String?>,
    privacyMode: PrivacyMode
) : AbstractAamvaEncoder(
    aamvaEncoder,
    isDriverLicense,
    personalInfoMap.entries.mapNotNull { (key, value) -> value?.let { key to it } }.toMap(),
    privacyMode
) {

    /**
     * Fixed to the 2010 AAMVA version for this jurisdiction, regardless of the constructor
     * arguments.
     */
    override val version: AamvaEncoder.AamvaVersion = AamvaEncoder.AamvaVersion.EV_2010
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
            com.dramevik.mid.aamva.encoder.common.DataElements.VehicleClass(),
            com.dramevik.mid.aamva.encoder.common.DataElements.Restrictions(),
            com.dramevik.mid.aamva.encoder.common.DataElements.Endorsements(),
            com.dramevik.mid.aamva.encoder.common.DataElements.ExpirationDate(),
            com.dramevik.mid.aamva.encoder.common.DataElements.FamilyName(),
            com.dramevik.mid.aamva.encoder.common.DataElements.GivenNames(),
            com.dramevik.mid.aamva.encoder.common.DataElements.MiddleName(),
            com.dramevik.mid.aamva.encoder.common.DataElements.FirstIssuanceDate(),
            com.dramevik.mid.aamva.encoder.common.DataElements.DateOfBirth(),
            com.dramevik.mid.aamva.encoder.common.DataElements.Sex(),
            com.dramevik.mid.aamva.encoder.common.DataElements.EyeColor(),
            com.dramevik.mid.aamva.encoder.common.DataElements.Height(),
            com.dramevik.mid.aamva.encoder.common.DataElements.StreetAddress1(),
            com.dramevik.mid.aamva.encoder.common.DataElements.City(),
            com.dramevik.mid.aamva.encoder.common.DataElements.JurisdictionCode(),
            com.dramevik.mid.aamva.encoder.common.DataElements.PostalCode(),
            com.dramevik.mid.aamva.encoder.common.DataElements.DocumentNumber(),
            com.dramevik.mid.aamva.encoder.common.DataElements.DocumentDiscriminator(),
            com.dramevik.mid.aamva.encoder.common.DataElements.DCG(code),
            com.dramevik.mid.aamva.encoder.common.DataElements.FamilyNameTruncation(),
            com.dramevik.mid.aamva.encoder.common.DataElements.GivenNamesTruncation(),
            com.dramevik.mid.aamva.encoder.common.DataElements.MiddleNameTruncation(),
            com.dramevik.mid.aamva.encoder.common.DataElements.StreetAddress2(),
            com.dramevik.mid.aamva.encoder.common.DataElements.HairColor(),
            com.dramevik.mid.aamva.encoder.common.DataElements.PlaceOfBirth(),
            com.dramevik.mid.aamva.encoder.common.DataElements.AuditInformation(),
            com.dramevik.mid.aamva.encoder.common.DataElements.InventoryControlNumber(),
            com.dramevik.mid.aamva.encoder.common.DataElements.AliasFamilyName(),
            com.dramevik.mid.aamva.encoder.common.DataElements.AliasGivenName(),
            com.dramevik.mid.aamva.encoder.common.DataElements.AliasSuffix(),
            com.dramevik.mid.aamva.encoder.common.DataElements.NameSuffix(),
            com.dramevik.mid.aamva.encoder.common.DataElements.WeightRange()
        )

}
