package aamva.encoder2

import aamva.encoder.AamvaEncoder as AamvaDataEncoder
import aamva.encoder.AbstractAamvaEncoder
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode

/**
 * Passes all constructor arguments unchanged to AbstractAamvaEncoder. This class only supplies the
 * version, the jurisdiction and the element list.
 */
class AamvaEncoder(
    aamvaEncoder: AamvaDataEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode,
) : AbstractAamvaEncoder(
    aamvaEncoder,
    isDriverLicense,
    personalInfoMap,
    privacyMode
) {
    /**
     * Fixed to the 2010 AAMVA version for every document this encoder produces.
     */
    override val version = AamvaDataEncoder.AamvaVersion.EV_2010

    /**
     * The jurisdiction is fixed here rather than taken from the input data. This is the value the
     * encoder works with for every document it builds.
     */
    override val stateCode: Jurisdiction = Jurisdiction.Maryland

    // The license-type flag does not change the element list for this jurisdiction.
    override fun buildElements(isDL: Boolean, code: Jurisdiction): List<com.dramevik.mid.aamva.encoder.common.c_2.N_2> {
        // The order of this list is the element order handed to the encoder, so moving an entry
        // changes the output. Only I_2 takes the jurisdiction code. The others are built without
        // arguments.
        return listOf(
            com.dramevik.mid.aamva.encoder.common.c_2.i_2(),
            com.dramevik.mid.aamva.encoder.common.c_2.u_2(),
            com.dramevik.mid.aamva.encoder.common.c_2.w_2(),
            com.dramevik.mid.aamva.encoder.common.c_2.m_2(),
            com.dramevik.mid.aamva.encoder.common.c_2.o_2(),
            com.dramevik.mid.aamva.encoder.common.c_2.y_2(),
            com.dramevik.mid.aamva.encoder.common.c_2.A_2(),
            com.dramevik.mid.aamva.encoder.common.c_2.e_2(),
            com.dramevik.mid.aamva.encoder.common.c_2.G_2(),
            com.dramevik.mid.aamva.encoder.common.c_2.j_2(),
            com.dramevik.mid.aamva.encoder.common.c_2.k_2(),
            com.dramevik.mid.aamva.encoder.common.c_2.b_2(),
            com.dramevik.mid.aamva.encoder.common.c_2.t_2(),
            com.dramevik.mid.aamva.encoder.common.c_2.p_2(),
            com.dramevik.mid.aamva.encoder.common.c_2.r_2(),
            com.dramevik.mid.aamva.encoder.common.c_2.l_2(),
            com.dramevik.mid.aamva.encoder.common.c_2.L_2(),
            com.dramevik.mid.aamva.encoder.common.c_2.d_2(),
            com.dramevik.mid.aamva.encoder.common.c_2.I_2(code),
            com.dramevik.mid.aamva.encoder.common.c_2.E_2(),
            com.dramevik.mid.aamva.encoder.common.c_2.h_2(),
            com.dramevik.mid.aamva.encoder.common.c_2.g_2(),
            com.dramevik.mid.aamva.encoder.common.c_2.C_2(),
            com.dramevik.mid.aamva.encoder.common.c_2.s_2(),
            com.dramevik.mid.aamva.encoder.common.c_2.M_2(),
            com.dramevik.mid.aamva.encoder.common.c_2.F_2(),
            com.dramevik.mid.aamva.encoder.common.c_2.H_2(),
            com.dramevik.mid.aamva.encoder.common.c_2.x_2(),
            com.dramevik.mid.aamva.encoder.common.c_2.R_2(),
            com.dramevik.mid.aamva.encoder.common.c_2.S_2(),
            com.dramevik.mid.aamva.encoder.common.c_2.D_2(),
            com.dramevik.mid.aamva.encoder.common.c_2.T_2()
        )
    }

}
