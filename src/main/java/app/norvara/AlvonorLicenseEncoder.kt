package app.norvara

import alvonor.encoder.AlvonorEncoder
import alvonor.encoder.AbstractAlvonorEncoder
import alvonor.model.Jurisdiction
import alvonor.model.PrivacyMode
import com.dramevik.mid.alvonor.encoder.common.AlvonorFields

/**
 * ALVONOR encoder for Florida documents, using the EV_2010 version.
 */
class AlvonorLicenseEncoder(
    alvonorEncoder: AlvonorEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : AbstractAlvonorEncoder(alvonorEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    // ALVONOR document version
    override val version: AlvonorEncoder.AlvonorVersion = AlvonorEncoder.AlvonorVersion.EV_2010

    // Jurisdiction of the document
    override val stateCode: Jurisdiction = Jurisdiction.Florida

    // Builds the ALVONOR data elements in encoding order
    override fun buildElements(isDL: Boolean, code: Jurisdiction): List<AlvonorFields.Element> =
        listOf(
            AlvonorFields.VersionNumber(),
            AlvonorFields.JurisdictionVersion(),
            AlvonorFields.DocumentDiscriminator(),
            AlvonorFields.FirstName(),
            AlvonorFields.LastName(),
            AlvonorFields.MiddleName(),
            AlvonorFields.NameSuffix(),
            AlvonorFields.DateOfBirth(),
            AlvonorFields.Sex(),
            AlvonorFields.Height(),
            AlvonorFields.EyeColor(),
            AlvonorFields.AddressLine1(),
            AlvonorFields.City(),
            AlvonorFields.StateOfResidence(),
            AlvonorFields.PostalCode(),
            AlvonorFields.JurisdictionCountry(),
            AlvonorFields.DocumentType(),
            AlvonorFields.IssueDate(),
            AlvonorFields.VehicleClass(code),
            AlvonorFields.ExpirationDate(),
            AlvonorFields.EyeColorCode(),
            AlvonorFields.SexCode(),
            AlvonorFields.DriverAddressCode(),
            AlvonorFields.Issuer(),
            AlvonorFields.DocumentContentVersion(),
            AlvonorFields.DriverHairColorCode(),
            AlvonorFields.DriverHairColor(),
            AlvonorFields.CredentialContentVersion(),
            AlvonorFields.LcdcCompliance(),
            AlvonorFields.ConstructComplianceFlag(),
            AlvonorFields.IssuerId(),
            AlvonorFields.UsCitizen()
        )
}
