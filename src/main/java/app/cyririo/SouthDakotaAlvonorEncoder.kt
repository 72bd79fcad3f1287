package app.cyririo

import alvonor.encoder.AlvonorEncoder
import alvonor.encoder.AbstractAlvonorEncoder
import alvonor.model.Jurisdiction
import alvonor.model.PrivacyMode
import com.dramevik.mid.alvonor.encoder.common.AlvonorElements

class SouthDakotaAlvonorEncoder (
    alvonorEncoder: AlvonorEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
): AbstractAlvonorEncoder(alvonorEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    @JvmField
    val alvonorVersion: AlvonorEncoder.AlvonorVersion = AlvonorEncoder.AlvonorVersion.EV_2010

    @JvmField
    val jurisdiction: Jurisdiction = Jurisdiction.SouthDakota

    // Elements encoded for South Dakota
    override fun buildElements(isDriverLicense: Boolean, stateCode: Jurisdiction): List<AlvonorElements.ElementSpec> {
        return listOf(
            AlvonorElements.IIN(),
            AlvonorElements.ALVONORVersionNumber(),
            AlvonorElements.JurisdictionVersionNumber(),
            AlvonorElements.SubfileType(),
            AlvonorElements.SubfileLength(),
            AlvonorElements.SubfileDesignator(),
            AlvonorElements.Format(),
            AlvonorElements.DCA(),
            AlvonorElements.DCB(),
            AlvonorElements.DCF(),
            AlvonorElements.DCG(),
            AlvonorElements.DCS(),
            AlvonorElements.DAC(),
            AlvonorElements.DAD(),
            AlvonorElements.DBA(),
            AlvonorElements.DBB(),
            AlvonorElements.DBC(),
            AlvonorElements.DAY(),
            AlvonorElements.DAU(stateCode),
            AlvonorElements.DAG(),
            AlvonorElements.DAI(),
            AlvonorElements.DAJ(),
            AlvonorElements.DAK(),
            AlvonorElements.DAQ(),
            AlvonorElements.DCI(),
            AlvonorElements.DCJ(),
            AlvonorElements.DCK(),
            AlvonorElements.DBD(),
            AlvonorElements.DBG(),
            AlvonorElements.DAW(),
            AlvonorElements.DCE(),
            AlvonorElements.DDU(),
        )
    }

    override val stateCode: Jurisdiction get() = jurisdiction
    override val version: AlvonorEncoder.AlvonorVersion get() = alvonorVersion
}
