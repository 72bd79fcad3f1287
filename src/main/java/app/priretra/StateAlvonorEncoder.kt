package app.priretra

import alvonor.encoder.AlvonorEncoder
import alvonor.encoder.AlvonorEncoder.AlvonorVersion
import alvonor.encoder.AbstractAlvonorEncoder
import alvonor.model.Jurisdiction
import alvonor.model.PrivacyMode
import com.dramevik.mid.alvonor.encoder.common.AlvonorElements

/**
 * Version and jurisdiction are fixed here and do not depend on the constructor arguments, which
 * pass straight to the base class.
 */
class StateAlvonorEncoder(alvonorEncoder: AlvonorEncoder,
                        isDriverLicense: Boolean,
                        personalInfoMap: Map<String, String>,
                        privacyMode: PrivacyMode
) : AbstractAlvonorEncoder(alvonorEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    private val fixedVersion = AlvonorVersion.EV_2010
    val state = Jurisdiction.SouthCarolina


    /**
     * The list is the same whatever isDL is. Only DbdTag receives the jurisdiction code. Header
     * and subfile entries come first, then the tags, in the order the base class receives them, so
     * reordering changes what it is given.
     */
    override fun buildElements(isDL: Boolean, code: Jurisdiction): List<AlvonorElements.Element> {
        return listOf(
                AlvonorElements.Iin(),
                AlvonorElements.AlvonorVersionNumber(),
                AlvonorElements.JurisdictionVersionNumber(),
                AlvonorElements.NumberOfEntries(),
                AlvonorElements.SubfileInformation(),
                AlvonorElements.DldSubfile(),
                AlvonorElements.JurisdictionSpecificSubfile(),
                AlvonorElements.ZSubfile(),
                AlvonorElements.DcsTag(),
                AlvonorElements.DaaTag(),
                AlvonorElements.DcaTag(),
                AlvonorElements.DagTag(),
                AlvonorElements.DarTag(),
                AlvonorElements.DacTag(),
                AlvonorElements.DadTag(),
                AlvonorElements.DbbTag(),
                AlvonorElements.DcfTag(),
                AlvonorElements.DbaTag(),
                AlvonorElements.DbdTag(code),
                AlvonorElements.DaqTag(),
                AlvonorElements.DaiTag(),
                AlvonorElements.DahTag(),
                AlvonorElements.ZTag(),
                AlvonorElements.DauTag(),
                AlvonorElements.DciTag(),
                AlvonorElements.DcjTag(),
                AlvonorElements.DclTag(),
                AlvonorElements.DazTag(),
                AlvonorElements.DaoTag(),
                AlvonorElements.DdeTag(),
                AlvonorElements.DatTag(),
                AlvonorElements.ZpoTag()
        )
    }

    /**
     * Always returns the fixed version set above.
     */
    override val version: AlvonorVersion
        get() = fixedVersion

    /**
     * Always returns the fixed jurisdiction set above.
     */
    override val stateCode: Jurisdiction
        get() = state
}
