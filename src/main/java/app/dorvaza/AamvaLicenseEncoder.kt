package app.dorvaza

import aamva.encoder.AamvaEncoder
import aamva.encoder.AamvaEncoder.AamvaVersion
import aamva.encoder.AbstractAamvaEncoder
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
import com.dramevik.mid.aamva.encoder.common.StateElements

class AamvaLicenseEncoder(
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: MutableMap<String, String?>,
    privacyMode: PrivacyMode,
) : AbstractAamvaEncoder(
    aamvaEncoder,
    isDriverLicense,
    personalInfoMap.entries.mapNotNull { (key, value) -> value?.let { key to it } }.toMap(),
    privacyMode
) {

    /**
     * These defaults are fixed, so every instance reports the EV_2010 version and the Louisiana
     * state code.
     */
    private val defaultVersion = AamvaVersion.EV_2010
    private val defaultStateCode = Jurisdiction.Louisiana

    /**
     * Each id picks one value: 682480 the version, 897506 the state code, 514196 the element list.
     * Any other id gives null, which the !! in the callers would turn into an exception.
     */
    private fun <T> dispatch(info: DispatchInfo?, vararg args: Any): T? = when (info?.hashId) {
        682480 -> defaultVersion as T?
        897506 -> defaultStateCode as T?
        514196 -> {
            {
                // The list is rebuilt on every call. Its order is kept as written, and only the
                // IssuingJurisdiction entry depends on the input, taking the jurisdiction from args[1].
                listOf<StateElements.BarcodeElement>(
                    StateElements.FamilyName(),
                    StateElements.GivenNames(),
                    StateElements.FirstIssuanceDate(),
                    StateElements.DateOfBirth(),
                    StateElements.Sex(),
                    StateElements.EyeColor(),
                    StateElements.Height(),
                    StateElements.StreetAddress1(),
                    StateElements.City(),
                    StateElements.JurisdictionCode(),
                    StateElements.PostalCode(),
                    StateElements.DocumentNumber(),
                    StateElements.ExpirationDate(),
                    StateElements.OrganDonorIndicator(),
                    StateElements.RevisionDate(),
                    StateElements.WeightRange(),
                    StateElements.StreetAddress2(),
                    StateElements.HairColor(),
                    StateElements.IssuingJurisdiction(args[1] as Jurisdiction),
                    StateElements.VehicleClass(),
                    StateElements.GivenNamesTruncation(),
                    StateElements.FamilyNameTruncation(),
                    StateElements.AuditInformation(),
                    StateElements.Restrictions(),
                    StateElements.Endorsements(),
                    StateElements.MiddleName(),
                    StateElements.DocumentDiscriminator(),
                    StateElements.CountryIdentification(),
                    StateElements.MiddleNameTruncation(),
                    StateElements.InventoryControlNumber(),
                    StateElements.ComplianceType(),
                    StateElements.LimitedDurationIndicator(),
                )
            }.invoke() as T?
        }
        else -> null
    }

    /**
     * isDriverLicense is passed as args[0] but not read when the elements are built; only
     * stateCode changes the result.
     */
    override fun buildElements(
        isDriverLicense: Boolean,
        stateCode: Jurisdiction
    ): List<StateElements.BarcodeElement> =
        dispatch<List<StateElements.BarcodeElement>>(DispatchInfo(514196), isDriverLicense, stateCode)!!

    override val stateCode: Jurisdiction
        get() = dispatch<Jurisdiction>(DispatchInfo(897506))!!

    override val version: AamvaVersion
        get() = dispatch<AamvaVersion>(DispatchInfo(682480))!!

    private data class DispatchInfo(val hashId: Int)
}
