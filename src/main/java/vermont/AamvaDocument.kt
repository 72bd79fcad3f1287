package vermont

import com.dramevik.mid.alvonor.encoder.common.DataElements.*
import alvonor.encoder.AlvonorEncoder as AamvaEncoder
import alvonor.encoder.AbstractAlvonorEncoder
import alvonor.model.Jurisdiction
import alvonor.model.PrivacyMode

class AamvaDocument(
    alvonorEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode,
) : AbstractAlvonorEncoder(alvonorEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    /**
     * Vermont's encoder: the 2010 version with the full element list of the other 2010 state
     * encoders (as washington.AlvonorLicenseEncoder), under Vermont's jurisdiction code.
     */
    override val version: AamvaEncoder.AlvonorVersion = AamvaEncoder.AlvonorVersion.EV_2010
    override val stateCode: Jurisdiction = Jurisdiction.Vermont

    override fun buildElements(isDL: Boolean, code: Jurisdiction): List<DataElement> {
        // The list order sets the element order in the output, so inserting or moving an entry
        // changes the encoded layout. The isDL flag is not read here, so driver licences and ID
        // cards get the same elements. Only DCG takes the jurisdiction code.
        return arrayListOf(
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
            DCE(),
        )
    }
}
