package app.norvara

import aamva.encoder.AamvaEncoder
import aamva.encoder.AbstractAamvaEncoder
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
import com.dramevik.mid.aamva.encoder.common.AamvaFields

/**
 * AAMVA encoder for Florida documents, using the EV_2010 version.
 */
class AamvaLicenseEncoder(
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : AbstractAamvaEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    // AAMVA document version
    override val version: AamvaEncoder.AamvaVersion = AamvaEncoder.AamvaVersion.EV_2010

    // Jurisdiction of the document
    override val stateCode: Jurisdiction = Jurisdiction.Florida

    // Builds the AAMVA data elements in encoding order
    override fun buildElements(isDL: Boolean, code: Jurisdiction): List<AamvaFields.Element> =
        listOf(
            AamvaFields.VersionNumber(),
            AamvaFields.JurisdictionVersion(),
            AamvaFields.DocumentDiscriminator(),
            AamvaFields.FirstName(),
            AamvaFields.LastName(),
            AamvaFields.MiddleName(),
            AamvaFields.NameSuffix(),
            AamvaFields.DateOfBirth(),
            AamvaFields.Sex(),
            AamvaFields.Height(),
            AamvaFields.EyeColor(),
            AamvaFields.AddressLine1(),
            AamvaFields.City(),
            AamvaFields.StateOfResidence(),
            AamvaFields.PostalCode(),
            AamvaFields.JurisdictionCountry(),
            AamvaFields.DocumentType(),
            AamvaFields.IssueDate(),
            AamvaFields.VehicleClass(code),
            AamvaFields.ExpirationDate(),
            AamvaFields.EyeColorCode(),
            AamvaFields.SexCode(),
            AamvaFields.DriverAddressCode(),
            AamvaFields.Issuer(),
            AamvaFields.DocumentContentVersion(),
            AamvaFields.DriverHairColorCode(),
            AamvaFields.DriverHairColor(),
            AamvaFields.CredentialContentVersion(),
            AamvaFields.LcdcCompliance(),
            AamvaFields.ConstructComplianceFlag(),
            AamvaFields.IssuerId(),
            AamvaFields.UsCitizen()
        )
}
