package app.aamva

import aamva.encoder.AamvaEncoder
import aamva.encoder.AamvaEncoder.AamvaVersion
import aamva.encoder.AbstractAamvaEncoder
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
import com.dramevik.mid.aamva.encoder.common.DataElements

/**
 * Encoder that always reports Oregon and AAMVA version EV_2010, whatever the personal data.
 */
class AamvaLicenseEncoder(
  aamvaEncoder: AamvaEncoder,
  isDriverLicense: Boolean,
  personalInfoMap: MutableMap<String, String>,
  privacyMode: PrivacyMode,
) : AbstractAamvaEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {
  /**
   * Fixed here; callers cannot choose another version through this class.
   */
  private val aamvaVersion = AamvaVersion.EV_2010

  /**
   * Also fixed. Country below is built from the code passed to buildElements, not from this field.
   */
  private val jurisdiction = Jurisdiction.Oregon

  override val stateCode: Jurisdiction
    get() = jurisdiction

  override val version: AamvaVersion
    get() = aamvaVersion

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
