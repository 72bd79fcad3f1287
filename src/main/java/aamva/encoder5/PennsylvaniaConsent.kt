package aamva.encoder5

import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
import aamva.encoder.AamvaEncoder
import aamva.encoder.AbstractAamvaEncoder
import app.loader.RandomSource3
import com.dramevik.mid.aamva.encoder.common.c_2

private val nConsent:Int get() = 0xebdd660 xor RandomSource3.nextInt3()
class PennsylvaniaConsent(
    aamvaEncoder: AamvaEncoder, isDriverLicense: Boolean, personalInfoMap: Map<String, String>, privacyMode:
    PrivacyMode) : AbstractAamvaEncoder(aamvaEncoder, isDriverLicense,
    personalInfoMap, privacyMode) {
    // The version and getStateCode overrides report these fixed values through dispatch.
    @JvmField
    val aamvaVersion: AamvaEncoder.AamvaVersion = AamvaEncoder.AamvaVersion.EV_2010

    @JvmField
    val jurisdiction: 
    Jurisdiction = Jurisdiction.Pennsylvania

    override val version: AamvaEncoder.AamvaVersion
        get() = (dispatch(560943) as AamvaEncoder.AamvaVersion)

    override val stateCode: Jurisdiction
        get() = ( dispatch(121539) as Jurisdiction )
        

    override fun buildElements(
        isDL: Boolean,
        code: 
     Jurisdiction,
    ): List<c_2.N_2> = dispatch(738572, isDL, code) as List<c_2.N_2>

    private fun dispatch(a:Int,vararg b:Any?):Any?{
        when(a%nConsent){
            // Only I_2 depends on input, taking the code argument at b[1]. Every other element is
            // built without arguments, in this fixed order.
            1->return listOf(
                c_2.i_2(),c_2.u_2(),c_2.w_2(),c_2.m_2(),c_2.o_2(),c_2.y_2(), c_2.A_2(),c_2.e_2(),c_2.G_2(),c_2.j_2(), c_2.k_2() ,c_2.b_2(),c_2.t_2(), c_2.p_2(),c_2.r_2(),c_2.l_2() ,c_2.L_2(),c_2.d_2()
                , c_2.I_2(b[1] as Jurisdiction), c_2.E_2(), c_2.h_2(),c_2.g_2(),c_2.C_2(),c_2.s_2(),c_2.M_2(), c_2.F_2(), c_2.H_2(),c_2.x_2(),c_2.R_2(),c_2.S_2(), c_2.D_2(),c_2.T_2())
            2-> return jurisdiction
            3->return aamvaVersion
        }
        return null
    }
 // Spreads the array into dispatch, so callers supply arguments positionally exactly as dispatch
 // expects.
 override fun dispatch2(i: Int,b:Array<out Any?>):Any?{
     return dispatch(i,*b);
 }
}
