package app.weldazo

import alvonor.encoder.AlvonorEncoder
import alvonor.encoder.AbstractAlvonorEncoder
import alvonor.model.Jurisdiction
import alvonor.model.PrivacyMode
import com.dramevik.mid.alvonor.encoder.common.AlvonorElements.*

class AlvonorDriverLicenseEncoder(alvonorEncoder: AlvonorEncoder, isDriverLicense: Boolean, personalInfoMap: Map<String, String>, privacyMode: PrivacyMode) :
    AbstractAlvonorEncoder(alvonorEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    @JvmField
    val fixedVersion = AlvonorEncoder.AlvonorVersion.EV_2010
    @JvmField
    val state= Jurisdiction.Massachusetts

    override val version get() = fixedVersion

    override val stateCode get() = state

    override fun buildElements(isDL: Boolean, code: Jurisdiction): List<Element> = listOf(
        Header(),
        Verification(), // Verification
        LastName(), // Last Name
        FirstName(), // First Name
        FirstNameTruncation(), // First Name Truncation
        MiddleName(), // Middle Name
        MiddleNameTruncation(), // Middle Name Truncation
        AkaFamilyName(), // Aliases / AKA Family Name
        AkaFamilyNameTruncation(), // Aliases / AKA Family Name Truncation
        AkaGivenName(), // AKA Given Name
        AkaGivenNameTruncation(), // AKA Given Name Truncation
        AkaMiddleName(), // AKA Middle Name
        AkaMiddleNameTruncation(), // AKA Middle Name Truncation
        NameSuffix(), // Name Suffix
        AkaNameSuffix(), // AKA Name Suffix
        DateOfBirth(), // DOB
        DateOfBirthQualifier(), // DOB Qualifier
        IssueDate(), //Issue Date
        ExpiryDate(code), // Expire date
        Sex(), // Sex
        EyeColor(), // Eye Color
        HairColor(), // Hair Color
        Height(), // Height
        HeightInCentimeters(), // Height to cm
        Weight(), // Weight
        WeightInPounds(), // Weight pounds
        WeightRange(), // Weight pounds range
        IssuingJurisdiction(), // Issue Jurisdiction
        StreetNumber(), // Address Street Number
        AddressStreet1(), // Address Street 1
        AddressStreet2(), // Address Street 2
        PostalCode(), // Postal Code
    )
}
