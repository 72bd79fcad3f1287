package milalia

import aamva.encoder.AamvaEncoder
import aamva.encoder.AbstractAamvaEncoder
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
import com.dramevik.mid.aamva.encoder.common.c_2
import guard.DispatchKey

/**
 * New York encoder for AAMVA version EV_2010. All public methods reach their values through
 * select, so each call's id must reduce to that branch's number.
 */
class AamvaEncoderNewYork(
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : AbstractAamvaEncoder(
    aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode
) {
    @JvmField
    val aamvaVersion: AamvaEncoder.AamvaVersion = AamvaEncoder.AamvaVersion.EV_2010

    @JvmField
    val jurisdiction: Jurisdiction = Jurisdiction.NewYork

    // Routes a call by its id reduced with the runtime dispatch key.
    private fun select(
        id: Int,
        vararg args: Any?
    ): Any? {
        // The divisor depends on DispatchKey.salt() at run time, so which branch an id reaches
        // depends on the salt. The ids in the public methods must stay in step with the branch
        // numbers below.
        return when (id % (0xebdd660 xor DispatchKey.salt())) {
            1 -> {
                // Both arguments are cast without checks. A missing argument throws
                // ArrayIndexOutOfBoundsException and a wrong type throws ClassCastException. isDL
                // is read but not used in this branch.
                val isDL = args[0] as Boolean
                val code = args[1] as Jurisdiction
                // The array order is the list order, and only c_2.I_2 receives the
                // jurisdiction argument.
                listOf<c_2.N_2>(
                    *arrayOf<c_2.a_2>(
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
                        c_2.I_2(
                            code
                        ),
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
                        c_2.T_2()
                    )
                )
            }
            2 -> jurisdiction
            3 -> aamvaVersion
            else -> null
        }
    }

    override fun buildElements(
        isDL: Boolean,
        code: Jurisdiction
    ): List<c_2.N_2> {
        // select returns null for any id that reaches no branch, and the cast to a non-null List
        // then throws.
        return select(476800, isDL, code) as List<c_2.N_2>
    }

    override val stateCode: Jurisdiction
        get() = select(523546) as Jurisdiction

    override val version: AamvaEncoder.AamvaVersion
        get() = select(121540) as AamvaEncoder.AamvaVersion

    /**
     * Exposes every branch of select by raw id, including the ones reached by the public methods.
     */
    override fun dispatch2(p: Int, vararg args: Any?): Any? {
        return select(p, *args)
    }

}
