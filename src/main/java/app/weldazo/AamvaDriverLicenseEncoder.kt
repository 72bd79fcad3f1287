package app.weldazo

import aamva.encoder.AamvaEncoder
import aamva.encoder.AbstractAamvaEncoder
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
import com.dramevik.mid.aamva.encoder.common.AamvaElements.*

class AamvaDriverLicenseEncoder(aamvaEncoder: AamvaEncoder, isDriverLicense: Boolean, personalInfoMap: Map<String, String>, privacyMode: PrivacyMode) :
    AbstractAamvaEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    @JvmField
    val fixedVersion = AamvaEncoder.AamvaVersion.EV_2010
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
