/*
 * Supplies the Alaska settings to the shared AAMVA encoder base: the standard edition, the
 * jurisdiction and the ordered list of data elements to encode. The constructor passes the
 * encoder, driver-licence flag, personal data map and privacy mode straight to the base class.
 * This class overrides only the version, the state code and the element list.
 */
package app.cydaza

import aamva.encoder.AbstractAamvaEncoder
import aamva.encoder.AamvaEncoder
import aamva.encoder.AamvaEncoder.AamvaVersion
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
import com.dramevik.mid.aamva.encoder.common.DataElements as DataElement

/**
 * AAMVA encoder for the Alaska jurisdiction.
 */
class AlaskaConsent(
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode,
) : AbstractAamvaEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    /**
     * Fixes the AAMVA standard edition that is reported for Alaska documents.
     */
    override val version = AamvaVersion.EV_2010

    override val stateCode = Jurisdiction.Alaska

    /**
     * Returns the same element sequence whatever isDL is. Only code is used, and it is passed to
     * the DCG element. The elements come out in the order written here.
     */
    override fun buildElements(isDL: Boolean, code: Jurisdiction): List<DataElement.Element> = listOf(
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
        DataElement.NameSuffix(),
        DataElement.WeightRange(),
        DataElement.ComplianceType(),
        DataElement.RevisionDate(),
        DataElement.OrganDonorIndicator(),
    )
}
