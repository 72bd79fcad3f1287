package app.daldetra

import aamva.encoder.AamvaEncoder
import aamva.encoder.AbstractAamvaEncoder
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
import com.dramevik.mid.aamva.encoder.common.DataElements as DataElement

/**
 * Fixes the jurisdiction and AAMVA version for this encoder; the license flag, personal data map
 * and privacy mode pass through unchanged to the base encoder.
 */
class AamvaLicenseEncoder(
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : AbstractAamvaEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    override val version: AamvaEncoder.AamvaVersion get() = AamvaEncoder.AamvaVersion.EV_2010
    override val stateCode: Jurisdiction get() = Jurisdiction.NewHampshire

    // Data elements written for this jurisdiction, in output order
    override fun buildElements(
        isDL: Boolean,
        code: Jurisdiction
    ): List<DataElement.Element> = listOf(
        DataElement.VehicleClass(), DataElement.Restrictions(), DataElement.Endorsements(),
        DataElement.FamilyName(), DataElement.GivenNames(),
        DataElement.MiddleName(), DataElement.NameSuffix(), DataElement.ExpirationDate(), DataElement.Sex(),
        DataElement.EyeColor(), DataElement.HairColor(), DataElement.StreetAddress1(), DataElement.City(),
        DataElement.Height(), DataElement.FirstIssuanceDate(), DataElement.PostalCode(), DataElement.DocumentNumber(),
        DataElement.DocumentDiscriminator(), DataElement.JurisdictionCode(code), DataElement.CountryIdentification(),
        DataElement.StreetAddress2(), DataElement.DateOfBirth(), DataElement.PlaceOfBirth(), DataElement.AuditInformation(),
        DataElement.InventoryControlNumber(), DataElement.WeightRange(), DataElement.RaceEthnicity(), DataElement.ComplianceType(),
        DataElement.OrganDonorIndicator(), DataElement.VeteranIndicator(), DataElement.LimitedDurationIndicator(), DataElement.Under21Until()
    )
}
