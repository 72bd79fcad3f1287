package app.alvonor

import alvonor.encoder.AlvonorEncoder
import alvonor.encoder.AlvonorEncoder.AlvonorVersion
import alvonor.encoder.AbstractAlvonorEncoder
import alvonor.model.Jurisdiction
import alvonor.model.PrivacyMode
import com.dramevik.mid.alvonor.encoder.common.DataElements

/**
 * Encoder that always reports Oregon and ALVONOR version EV_2010, whatever the personal data.
 */
class AlvonorLicenseEncoder(
  alvonorEncoder: AlvonorEncoder,
  isDriverLicense: Boolean,
  personalInfoMap: MutableMap<String, String>,
  privacyMode: PrivacyMode,
) : AbstractAlvonorEncoder(alvonorEncoder, isDriverLicense, personalInfoMap, privacyMode) {
  /**
   * Fixed here; callers cannot choose another version through this class.
   */
  private val alvonorVersion = AlvonorVersion.EV_2010

  /**
   * Also fixed. Country below is built from the code passed to buildElements, not from this field.
   */
  private val jurisdiction = Jurisdiction.Oregon

  override val stateCode: Jurisdiction
    get() = jurisdiction

  override val version: AlvonorVersion
    get() = alvonorVersion

  // The same element list is used for driver licenses and ID cards.
  override fun buildElements(
    isDL: Boolean,
    code: Jurisdiction,
  ): List<DataElements.Element> =
    listOf(
      DataElements.VehicleClass(),
      DataElements.Restrictions(),
      DataElements.Endorsements(),
      DataElements.ExpirationDate(),
      DataElements.FamilyName(),
      DataElements.GivenNames(),
      DataElements.MiddleName(),
      DataElements.FirstIssuanceDate(),
      DataElements.DateOfBirth(),
      DataElements.Sex(),
      DataElements.EyeColor(),
      DataElements.Height(),
      DataElements.StreetAddress1(),
      DataElements.City(),
      DataElements.JurisdictionCode(),
      DataElements.PostalCode(),
      DataElements.DocumentNumber(),
      DataElements.DocumentDiscriminator(),
      DataElements.DCG(code),
      DataElements.FamilyNameTruncation(),
      DataElements.GivenNamesTruncation(),
      DataElements.MiddleNameTruncation(),
      DataElements.StreetAddress2(),
      DataElements.HairColor(),
      DataElements.PlaceOfBirth(),
      DataElements.AuditInformation(),
      DataElements.InventoryControlNumber(),
      DataElements.NameSuffix(),
      DataElements.WeightRange(),
      DataElements.ComplianceType(),
      DataElements.RevisionDate(),
      DataElements.LimitedDurationIndicator(),
    )
}
