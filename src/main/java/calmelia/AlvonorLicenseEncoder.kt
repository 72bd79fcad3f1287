package calmelia

import alvonor.model.Jurisdiction
import alvonor.model.PrivacyMode
import alvonor.encoder.AlvonorEncoder
import alvonor.encoder.AlvonorEncoder.AlvonorVersion
import alvonor.encoder.AbstractAlvonorEncoder
import com.dramevik.mid.alvonor.encoder.common.DataElements.*

class AlvonorLicenseEncoder(
    alvonorEncoder: AlvonorEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode,
) : AbstractAlvonorEncoder(
    alvonorEncoder,
    isDriverLicense,
    personalInfoMap,
    privacyMode,
) {
    // Pins this encoder to the EV_2010 ALVONOR version regardless of the jurisdiction passed to
    // buildElements.
    override val version: AlvonorVersion = AlvonorVersion.EV_2010

    // Fixed to Hawaii for this encoder, independent of the code argument given to buildElements.
    override val stateCode: Jurisdiction = Jurisdiction.Hawaii

    // The country element is derived from the jurisdiction passed in
    override fun buildElements(isDL: Boolean, code: Jurisdiction): List<Element> = listOf(
        DCA(),
        DCB(),
        DCD(),
        DBA(),
        DCS(),
        DAC(),
        DAD(),
        DBD(),
        DBB(),
        DBC(),
        DAY(),
        DAU(),
        DAG(),
        DAI(),
        DAJ(),
        DAK(),
        DAQ(),
        DCF(),
        DCG(code),
        DDE(),
        DDF(),
        DDG(),
        DAH(),
        DAZ(),
        DCI(),
        DCJ(),
        DCK(),
        DBN(),
        DBG(),
        DBS(),
        DCU(),
        DCE()
    )
}
