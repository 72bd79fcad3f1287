package aamva

import aamva.encoder.AamvaEncoder
import aamva.encoder.AbstractAamvaEncoder
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
import com.dramevik.mid.aamva.encoder.common.AamvaElements

class AamvaDocumentEncoder(
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : AbstractAamvaEncoder(
    aamvaEncoder,
    isDriverLicense,
    personalInfoMap,
    privacyMode
) {
    /**
     * This encoder always reports the 2010 version, whatever the constructor arguments are.
     */
    override val version: AamvaEncoder.AamvaVersion
        get() = AamvaEncoder.AamvaVersion.EV_2010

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
    ): List<AamvaElements.ElementSpec> = listOf(
        AamvaElements.DocumentVersionField(),
        AamvaElements.FamilyNameField(),
        AamvaElements.GivenNameField(),
        AamvaElements.MiddleNameField(),
        AamvaElements.AddressField(),
        AamvaElements.CityField(),
        AamvaElements.PostalCodeField(),
        AamvaElements.HeightField(),
        AamvaElements.WeightField(),
        GenderField(),
        AamvaElements.EyeColorField(),
        BirthDateField(),
        AamvaElements.HairColorField(),
        AamvaElements.DateOfBirthField(),
        AamvaElements.JurisdictionField(state),
        AamvaElements.SexField(),
        VeteranField(),
        AamvaElements.ClassField(),
        AamvaElements.EndorsementsField(),
        AamvaElements.RestrictionsField(),
        AamvaElements.OrganDonorField(),
        AamvaElements.RaceField(),
        AamvaElements.WeightUnitField(),
        AamvaElements.HeightUnitField(),
        AamvaElements.ExpirationField(),
        AamvaElements.IssueDateField(),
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
