package aamva.license2

import aamva.encoder.AamvaEncoder
import aamva.encoder.AbstractAamvaEncoder
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
import app.loader.RandomSource3
import com.dramevik.mid.aamva.encoder.common.c_2

/**
 * AAMVA encoder for West Virginia documents using the 2010 version.
 *
 * @param aamvaEncoder Encoder passed to the base class.
 * @param isDriverLicense Whether the document is a driver's license.
 * @param personalInfoMap Personal information values by key.
 * @param privacyMode Privacy mode (see [PrivacyMode]).
 */
class AamvaLicenseEncoder(
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : AbstractAamvaEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    /**
     * Initialised in constructor order, so a read through dispatch from the base class constructor
     * would see null here.
     */
    @JvmField
    val encoderVersion: AamvaEncoder.AamvaVersion = AamvaEncoder.AamvaVersion.EV_2010

    /**
     * Resolved through dispatch, so the result depends on the index matching the version branch;
     * any other result fails the cast.
     */
    override val version: AamvaEncoder.AamvaVersion
        get() = dispatch(364614) as AamvaEncoder.AamvaVersion

    /**
     * Dispatches by index: 1 builds the element list for the given jurisdiction,
     * 2 returns the jurisdiction and 3 returns the version.
     */
    private fun dispatch(i: Int, vararg objs: Any?): Any? = when (i % (0xebdd660 xor RandomSource3.nextInt3())) {
        // The arguments are positional: objs[0] must be a Boolean and objs[1] a Jurisdiction, or
        // the casts throw ClassCastException.
        1 -> {
            objs[0] as Boolean

            val stateCode = objs[1] as Jurisdiction
            // Elements are listed in a fixed order; only I_2 receives the jurisdiction.
            listOf(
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
                c_2.I_2(stateCode),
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
        2 -> state
        3 -> encoderVersion
        else -> null
    }

    override fun buildElements(
        isDL: Boolean,
        code: Jurisdiction,
    ): List<c_2.N_2> {
        // The argument order matches the objs positions read by the list-building branch.
        return dispatch(252424, isDL, code) as List<c_2.N_2>
    }


    /**
     * Like encoderVersion, this is null until the constructor reaches it, even though dispatch
     * reads it earlier in the file.
     */
    @JvmField
    val state = Jurisdiction.WestVirginia

    override val stateCode: Jurisdiction
        get() = dispatch(149586) as Jurisdiction
    /**
     * The spread operator passes the arguments on as separate varargs rather than as one nested
     * array.
     */
    override fun dispatch2(i: Int, vararg objs: Any?): Any? {
        return dispatch(i, *objs)
    }
}
