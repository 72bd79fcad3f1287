package aamva.encoder

import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
import com.dramevik.mid.aamva.encoder.common.StateElements

/**
 * Holds the encoder and inputs shared by per-state encoders; subclasses choose version, state and
 * element list.
 */
abstract class AbstractAamvaEncoder(
    aamvaEncoder: AamvaEncoder,
    protected val isDriverLicense: Boolean,
    protected val personalInfoMap: Map<String, String>,
    val privacyMode: PrivacyMode
) {
    val encoder: AamvaEncoder = aamvaEncoder

    abstract val version: AamvaEncoder.AamvaVersion
    abstract val stateCode: Jurisdiction

    /** Whether the elements go to the licence subfile (else the identification one). */
    val driverLicense: Boolean get() = isDriverLicense

    /** The holder's values by field name, read by each element. */
    val personalInfo: Map<String, String> get() = personalInfoMap

    abstract fun buildElements(isDL: Boolean, code: Jurisdiction): List<StateElements.BarcodeElement>

    /** The hook through which the encoders that fold their members dispatch; none by default. */
    open fun dispatch2(i: Int, vararg objs: Any?): Any? = null
}
