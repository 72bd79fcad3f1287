/*
 * Supplies the settings for the shared AAMVA encoding base class when it encodes an Arkansas
 * document in the EV_2010 version. The constructor arguments go to AbstractAamvaEncoder unchanged.
 * This class overrides only three members: the version, the jurisdiction and the list of data
 * elements to build. The base class decides how those elements are turned into output.
 */
package aamva.driverlicense

import aamva.encoder.AamvaEncoder
import aamva.encoder.AbstractAamvaEncoder
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
import com.dramevik.mid.aamva.encoder.common.DataElements

internal class DriverLicenseEncoder(
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : AbstractAamvaEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    /**
     * Fixed for this encoder; it does not depend on any constructor argument.
     */
    override val version: AamvaEncoder.AamvaVersion = AamvaEncoder.AamvaVersion.EV_2010

    /**
     * The jurisdiction is fixed to Arkansas, whatever the personal info map contains.
     */
    override val stateCode: Jurisdiction = Jurisdiction.Arkansas

    /**
     * Builds a new list of DataElements in a fixed order on each call. The jurisdiction argument
     * is used only by the JurisdictionCode entry, so every other entry is the same for any
     * jurisdiction passed in. Adding, removing or reordering entries changes what this encoder
     * hands to the base class.
     */
    override fun buildElements(isDL: Boolean, code: Jurisdiction) = listOf(
        DataElements.IIN(),
        DataElements.AAMVAVersionNumber(),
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
