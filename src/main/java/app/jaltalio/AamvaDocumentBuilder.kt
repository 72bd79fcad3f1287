package app.jaltalio

import aamva.encoder.AamvaEncoder
import aamva.encoder.AbstractAamvaEncoder
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
import com.dramevik.mid.aamva.encoder.common.c_2

class AamvaDocumentBuilder(
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : AbstractAamvaEncoder(
    aamvaEncoder = aamvaEncoder,
    isDriverLicense = isDriverLicense,
    personalInfoMap = personalInfoMap,
    privacyMode = privacyMode
) {

    /**
     * Fixes the encoding version to EV_2010 for every document built here.
     */
    override val version: AamvaEncoder.AamvaVersion = AamvaEncoder.AamvaVersion.EV_2010

    /**
     * Jurisdiction is fixed to Kansas whatever the personal data holds.
     */
    override val stateCode: Jurisdiction = Jurisdiction.Kansas

    // The same element list is used for both document kinds; only the jurisdiction is passed on.
    override fun buildElements(
        isDL: Boolean,
        code: Jurisdiction
    ): List<c_2.N_2> {
        // Element order is kept as listed; only I_2 takes the jurisdiction, and the isDL flag has
        // no effect on the list.
        return listOf(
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
                c_2.I_2(code),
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
    }
}
