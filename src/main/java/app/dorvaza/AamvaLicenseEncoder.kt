package app.dorvaza

import aamva.encoder.AamvaEncoder
import aamva.encoder.AamvaEncoder.AamvaVersion
import aamva.encoder.AbstractAamvaEncoder
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
import com.dramevik.mid.aamva.encoder.common.c_2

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
                // I_2 entry depends on the input, taking the jurisdiction from args[1].
                listOf<c_2.N_2>(
                    c_2.i_2(),
                    c_2.u_2(),
                    c_2.w_2(),
                    c_2.m_2(),
                    c_2.o_2(),
                    c_2.y_2(),
                    c_2.A_2(),
                    c_2.e_2(),
                    c_2.G_2(),
                    c_2.j_2(),
                    c_2.k_2(),
                    c_2.b_2(),
                    c_2.t_2(),
                    c_2.p_2(),
                    c_2.r_2(),
                    c_2.l_2(),
                    c_2.L_2(),
                    c_2.d_2(),
                    c_2.I_2(args[1] as Jurisdiction),
                    c_2.E_2(),
                    c_2.h_2(),
                    c_2.g_2(),
                    c_2.C_2(),
                    c_2.s_2(),
                    c_2.M_2(),
                    c_2.F_2(),
                    c_2.H_2(),
                    c_2.x_2(),
                    c_2.R_2(),
                    c_2.S_2(),
                    c_2.D_2(),
                    c_2.T_2(),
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
    ): List<c_2.N_2> =
        dispatch<List<c_2.N_2>>(DispatchInfo(514196), isDriverLicense, stateCode)!!

    override val stateCode: Jurisdiction
        get() = dispatch<Jurisdiction>(DispatchInfo(897506))!!

    override val version: AamvaVersion
        get() = dispatch<AamvaVersion>(DispatchInfo(682480))!!

    private data class DispatchInfo(val hashId: Int)
}
