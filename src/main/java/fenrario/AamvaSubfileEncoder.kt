package fenrario

import com.dramevik.mid.aamva.encoder.common.StateElements
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
import aamva.encoder.AamvaEncoder
import aamva.encoder.AbstractAamvaEncoder

class AamvaSubfileEncoder(
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : AbstractAamvaEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    override val version: AamvaEncoder.AamvaVersion = AamvaEncoder.AamvaVersion.EV_2010

    /**
     * Always Ohio, whatever jurisdiction the caller might expect.
     */
    override val stateCode: Jurisdiction = Jurisdiction.Ohio

    /**
     * Returns a fresh mutable list on every call; only IssuingJurisdiction receives the jurisdiction code.
     */
    override fun buildElements(isDL: Boolean, code: Jurisdiction): MutableList<StateElements.BarcodeElement> {
        return mutableListOf(StateElements.FamilyName(), StateElements.GivenNames(), StateElements.FirstIssuanceDate(), StateElements.DateOfBirth(), StateElements.Sex(), StateElements.EyeColor(),
            StateElements.Height(), StateElements.StreetAddress1(), StateElements.City(), StateElements.JurisdictionCode(), StateElements.PostalCode(), StateElements.DocumentNumber(), StateElements.ExpirationDate(),
            StateElements.OrganDonorIndicator(), StateElements.RevisionDate(), StateElements.WeightRange(), StateElements.StreetAddress2(), StateElements.HairColor(), StateElements.IssuingJurisdiction(code), StateElements.VehicleClass(), StateElements.GivenNamesTruncation(), StateElements.FamilyNameTruncation(),
            StateElements.AuditInformation(), StateElements.Restrictions(), StateElements.Endorsements(), StateElements.MiddleName(), StateElements.DocumentDiscriminator(), StateElements.CountryIdentification(), StateElements.MiddleNameTruncation(), StateElements.InventoryControlNumber(), StateElements.ComplianceType(), StateElements.LimitedDurationIndicator()
        )
    }
}
