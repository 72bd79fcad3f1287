package app.daldetra

import P7.AlvonorEncoder
import P7.AbstractAlvonorEncoder
import alvonor.model.Jurisdiction
import alvonor.model.PrivacyMode
import com.dramevik.mid.alvonor.encoder.common.DataElement

/**
 * Fixes the jurisdiction and ALVONOR version for this encoder; the license flag, personal data map
 * and privacy mode pass through unchanged to the base encoder.
 */
class AlvonorLicenseEncoder(
    alvonorEncoder: AlvonorEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : AbstractAlvonorEncoder(alvonorEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    override fun getVersion(): AlvonorEncoder.AlvonorVersion = AlvonorEncoder.AlvonorVersion.EV_2010
    override fun getStateCode(): Jurisdiction = Jurisdiction.NewHampshire

    // Data elements written for this jurisdiction, in output order
    override fun buildElements(
        isDL: Boolean,
        code: Jurisdiction
    ): List<DataElement.Encodable> = listOf(
        DataElement.VehicleClass(), DataElement.Restrictions(), DataElement.Endorsements(),
        DataElement.FamilyName(), DataElement.FirstName(),
        DataElement.MiddleName(), DataElement.NameSuffix(), DataElement.ExpirationDate(), DataElement.Sex(),
        DataElement.EyeColor(), DataElement.HairColor(), DataElement.AddressStreet(), DataElement.AddressCity(),
        DataElement.Height(), DataElement.IssueDate(), DataElement.PostalCode(), DataElement.CustomerId(),
        DataElement.DocumentDiscriminator(), DataElement.JurisdictionCode(code), DataElement.CountryIdentification(),
        DataElement.AddressLine2(), DataElement.DateOfBirth(), DataElement.PlaceOfBirth(), DataElement.AuditInformation(),
        DataElement.InventoryControlNumber(), DataElement.WeightRange(), DataElement.RaceEthnicity(), DataElement.ComplianceType(),
        DataElement.OrganDonor(), DataElement.Veteran(), DataElement.LimitedDurationDocument(), DataElement.Under21Until()
    )
}
