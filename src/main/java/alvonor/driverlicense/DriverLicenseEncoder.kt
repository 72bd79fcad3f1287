package alvonor.driverlicense

import alvonor.encoder.AlvonorEncoder
import alvonor.encoder.AbstractAlvonorEncoder
import alvonor.model.Jurisdiction
import alvonor.model.PrivacyMode
import com.dramevik.mid.alvonor.encoder.common.DataElements

internal class DriverLicenseEncoder(
    alvonorEncoder: AlvonorEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : AbstractAlvonorEncoder(alvonorEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    override val version: AlvonorEncoder.AlvonorVersion = AlvonorEncoder.AlvonorVersion.EV_2010

    override val stateCode: Jurisdiction = Jurisdiction.Arkansas

    override fun buildElements(isDL: Boolean, code: Jurisdiction) = listOf(
        DataElements.IIN(),
        DataElements.ALVONORVersionNumber(),
        DataElements.JurisdictionVersionNumber(),
        DataElements.NumberOfEntries(),
        DataElements.DesignatorIndicator(),
        DataElements.SubfileIndicator(),
        DataElements.SubfileLength(),
        DataElements.IssuerIdentificationNumber(),
        DataElements.DocumentDiscriminator(),
        DataElements.StateIssuerIdentificationNumber(),
        DataElements.CustomerFirstName(),
        DataElements.CustomerMiddleName(),
        DataElements.CustomerHeight(),
        DataElements.CustomerName(),
        DataElements.DocumentExpirationDate(),
        DataElements.CustomerIdentifier(),
        DataElements.FamilyName(),
        DataElements.BodyImage(),
        DataElements.JurisdictionCode(code),
        DataElements.PortraitImage(),
        DataElements.CustomerCity(),
        DataElements.CustomerVehicleClass(),
        DataElements.ClassificationCodeText(),
        DataElements.CustomerPostalCode(),
        DataElements.CountryIdentification(),
        DataElements.ImageVersion(),
        DataElements.CustomerBirthDate(),
        DataElements.CustomerSex(),
        DataElements.CustomerAddress(),
        DataElements.IssueDate(),
        DataElements.CustomerHairColorCode(),
        DataElements.CustomerEyesColorCode()
    )

}
