package app.priretra

import aamva.encoder.AamvaEncoder
import aamva.encoder.AamvaEncoder.AamvaVersion
import aamva.encoder.AbstractAamvaEncoder
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
import com.dramevik.mid.aamva.encoder.common.AamvaElements

/**
 * Version and jurisdiction are fixed here and do not depend on the constructor arguments, which
 * pass straight to the base class.
 */
class StateAamvaEncoder(aamvaEncoder: AamvaEncoder,
                        isDriverLicense: Boolean,
                        personalInfoMap: Map<String, String>,
                        privacyMode: PrivacyMode
) : AbstractAamvaEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    private val fixedVersion = AamvaVersion.EV_2010
    val state = Jurisdiction.SouthCarolina


    /**
     * The list is the same whatever isDL is. Only DbdTag receives the jurisdiction code. Header
     * and subfile entries come first, then the tags, in the order the base class receives them, so
     * reordering changes what it is given.
     */
    override fun buildElements(isDL: Boolean, code: Jurisdiction): List<AamvaElements.Element> {
        return listOf(
                AamvaElements.Iin(),
                AamvaElements.AamvaVersionNumber(),
                AamvaElements.JurisdictionVersionNumber(),
                AamvaElements.NumberOfEntries(),
                AamvaElements.SubfileInformation(),
                AamvaElements.DldSubfile(),
                AamvaElements.JurisdictionSpecificSubfile(),
                AamvaElements.ZSubfile(),
                AamvaElements.DcsTag(),
                AamvaElements.DaaTag(),
                AamvaElements.DcaTag(),
                AamvaElements.DagTag(),
                AamvaElements.DarTag(),
                AamvaElements.DacTag(),
                AamvaElements.DadTag(),
                AamvaElements.DbbTag(),
                AamvaElements.DcfTag(),
                AamvaElements.DbaTag(),
                AamvaElements.DbdTag(code),
                AamvaElements.DaqTag(),
                AamvaElements.DaiTag(),
                AamvaElements.DahTag(),
                AamvaElements.ZTag(),
                AamvaElements.DauTag(),
                AamvaElements.DciTag(),
                AamvaElements.DcjTag(),
                AamvaElements.DclTag(),
                AamvaElements.DazTag(),
                AamvaElements.DaoTag(),
                AamvaElements.DdeTag(),
                AamvaElements.DatTag(),
                AamvaElements.ZpoTag()
        )
    }

    /**
     * Always returns the fixed version set above.
     */
    override val version: AamvaVersion
        get() = fixedVersion

    /**
     * Always returns the fixed jurisdiction set above.
     */
    override val stateCode: Jurisdiction
        get() = state
}
