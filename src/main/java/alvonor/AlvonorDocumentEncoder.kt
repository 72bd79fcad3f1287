package alvonor

import alvonor.encoder.AlvonorEncoder
import alvonor.encoder.AbstractAlvonorEncoder
import alvonor.model.Jurisdiction
import alvonor.model.PrivacyMode
import com.dramevik.mid.alvonor.encoder.common.AlvonorElements

class AlvonorDocumentEncoder(
    alvonorEncoder: AlvonorEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : AbstractAlvonorEncoder(
    alvonorEncoder,
    isDriverLicense,
    personalInfoMap,
    privacyMode
) {
    /**
     * This encoder always reports the 2010 version, whatever the constructor arguments are.
     */
    override val version: AlvonorEncoder.AlvonorVersion
        get() = AlvonorEncoder.AlvonorVersion.EV_2010

    /**
     * The jurisdiction is fixed to Oklahoma, so the state passed to buildElements comes from here.
     */
    override val stateCode: Jurisdiction
        get() = Jurisdiction.Oklahoma

    /**
     * Elements come out in list order. The isDL argument is not read here, so driver licenses and
     * other cards get the same fields.
     */
    override fun buildElements(
        isDL: Boolean,
        state: Jurisdiction
    ): List<AlvonorElements.ElementSpec> = listOf(
        AlvonorElements.DocumentVersionField(),
        AlvonorElements.FamilyNameField(),
        AlvonorElements.GivenNameField(),
        AlvonorElements.MiddleNameField(),
        AlvonorElements.AddressField(),
        AlvonorElements.CityField(),
        AlvonorElements.PostalCodeField(),
        AlvonorElements.HeightField(),
        AlvonorElements.WeightField(),
        GenderField(),
        AlvonorElements.EyeColorField(),
        BirthDateField(),
        AlvonorElements.HairColorField(),
        AlvonorElements.DateOfBirthField(),
        AlvonorElements.JurisdictionField(state),
        AlvonorElements.SexField(),
        VeteranField(),
        AlvonorElements.ClassField(),
        AlvonorElements.EndorsementsField(),
        AlvonorElements.RestrictionsField(),
        AlvonorElements.OrganDonorField(),
        AlvonorElements.RaceField(),
        AlvonorElements.WeightUnitField(),
        AlvonorElements.HeightUnitField(),
        AlvonorElements.ExpirationField(),
        AlvonorElements.IssueDateField(),
        OrganField(),
        HairField(),
        RenewalStatusField(),
        DocumentModifiedField(),
        SuffixField(),
        NameSuffixField(),
        EyeField(),
        SsnField(),
        WeightKgField(),
        LicenseClassField()
    )
}
