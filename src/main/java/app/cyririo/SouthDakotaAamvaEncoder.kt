package app.cyririo

import aamva.encoder.AamvaEncoder
import aamva.encoder.AbstractAamvaEncoder
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
import com.dramevik.mid.aamva.encoder.common.AamvaElements

class SouthDakotaAamvaEncoder (
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
): AbstractAamvaEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    @JvmField
    val aamvaVersion: AamvaEncoder.AamvaVersion = AamvaEncoder.AamvaVersion.EV_2010

    @JvmField
    val jurisdiction: Jurisdiction = Jurisdiction.SouthDakota

    // Elements encoded for South Dakota
    override fun buildElements(isDriverLicense: Boolean, stateCode: Jurisdiction): List<AamvaElements.ElementSpec> {
        return listOf(
            AamvaElements.IIN(),
            AamvaElements.AAMVAVersionNumber(),
            AamvaElements.JurisdictionVersionNumber(),
            AamvaElements.SubfileType(),
            AamvaElements.SubfileLength(),
            AamvaElements.SubfileDesignator(),
            AamvaElements.Format(),
            AamvaElements.DCA(),
            AamvaElements.DCB(),
            AamvaElements.DCF(),
            AamvaElements.DCG(),
            AamvaElements.DCS(),
            AamvaElements.DAC(),
            AamvaElements.DAD(),
            AamvaElements.DBA(),
            AamvaElements.DBB(),
            AamvaElements.DBC(),
            AamvaElements.DAY(),
            AamvaElements.DAU(stateCode),
            AamvaElements.DAG(),
            AamvaElements.DAI(),
            AamvaElements.DAJ(),
            AamvaElements.DAK(),
            AamvaElements.DAQ(),
            AamvaElements.DCI(),
            AamvaElements.DCJ(),
            AamvaElements.DCK(),
            AamvaElements.DBD(),
            AamvaElements.DBG(),
            AamvaElements.DAW(),
            AamvaElements.DCE(),
            AamvaElements.DDU(),
        )
    }

    override val stateCode: Jurisdiction get() = jurisdiction
    override val version: AamvaEncoder.AamvaVersion get() = aamvaVersion
}
