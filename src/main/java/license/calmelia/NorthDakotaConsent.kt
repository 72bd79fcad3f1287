package license.calmelia

import alvonor.encoder.AlvonorEncoder
import alvonor.encoder.AlvonorEncoder.AlvonorVersion
import alvonor.encoder.AbstractAlvonorEncoder
import com.dramevik.mid.alvonor.encoder.common.DataElements
import alvonor.model.Jurisdiction
import alvonor.model.PrivacyMode

internal class NorthDakotaConsent internal constructor(
    alvonorEncoder: AlvonorEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : AbstractAlvonorEncoder(alvonorEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    override fun buildElements(
        isDL: Boolean,
        code: Jurisdiction
    ): List<DataElements.Element> {
        // The elements are returned in this exact order. isDL is never read, so every card type
        // gets the same list, and only Country takes the passed jurisdiction code.
        return listOf(
            DataElements.VehicleClass(),
            DataElements.RestrictionCodes(),
            DataElements.EndorsementCodes(),
            DataElements.ExpirationDate(),
            DataElements.FamilyName(),
            DataElements.FirstName(),
            DataElements.MiddleName(),
            DataElements.IssueDate(),
            DataElements.DateOfBirth(),
            DataElements.Sex(),
            DataElements.EyeColor(),
            DataElements.Height(),
            DataElements.Street(),
            DataElements.City(),
            DataElements.JurisdictionCode(),
            DataElements.PostalCode(),
            DataElements.CustomerId(),
            DataElements.DocumentDiscriminator(),
            DataElements.Country(code),
            DataElements.FamilyNameTruncation(),
            DataElements.FirstNameTruncation(),
            DataElements.MiddleNameTruncation(),
            DataElements.Street2(),
            DataElements.HairColor(),
            DataElements.PlaceOfBirth(),
            DataElements.AuditInformation(),
            DataElements.InventoryControlNumber(),
            DataElements.AliasFamilyName(),
            DataElements.AliasGivenName(),
            DataElements.AliasSuffix(),
            DataElements.NameSuffix(),
            DataElements.WeightRange()
        )
    }

    /**
     * Always North Dakota, even when buildElements receives another code.
     */
    override fun getStateCode(): Jurisdiction = jurisdiction

    override fun getVersion(): AlvonorVersion {
        return version
    }


    /**
     * Both values are fixed and do not depend on any constructor argument.
     */
    private val jurisdiction: Jurisdiction = Jurisdiction.NorthDakota

    private val version: AlvonorVersion = AlvonorVersion.EV_2010
}
