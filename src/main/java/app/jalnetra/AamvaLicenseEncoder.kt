package app.jalnetra

import aamva.encoder.AbstractAamvaEncoder
import aamva.encoder.AamvaEncoder
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
import com.dramevik.mid.aamva.encoder.common.c_2

/**
 * Concrete AAMVA encoder for [Jurisdiction.Tennessee].
 *
 * Supplies the jurisdiction, the AAMVA version and the list of data elements
 * encoded for this jurisdiction to [AbstractAamvaEncoder].
 *
 * @param aamvaEncoder   Shared [AamvaEncoder] instance for subfile building and AAMVA compliance.
 * @param isDriverLicense Whether this is a Driver's License (DL) or Identification Card (ID).
 * @param personalInfo   Normalized personal-information map.
 * @param privacyMode    Privacy mode applied to this encoding.
 */
class AamvaLicenseEncoder(
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfo: Map<String, String>,
    privacyMode: PrivacyMode,
) : AbstractAamvaEncoder(aamvaEncoder, isDriverLicense, personalInfo, privacyMode) {

    /**
     * The jurisdiction is fixed here, so every instance encodes for Tennessee whatever personal
     * info is passed in.
     */
    val jurisdiction = Jurisdiction.Tennessee
    /**
     * The AAMVA version is fixed for this jurisdiction and is returned by the version override
     * below.
     */
    val aamvaVersion: AamvaEncoder.AamvaVersion = AamvaEncoder.AamvaVersion.EV_2010

    override val stateCode: Jurisdiction get() = jurisdiction

    override val version: AamvaEncoder.AamvaVersion get() = aamvaVersion

    /**
     * The element order in this list is the order passed to the base encoder. Only the I_2 element
     * receives the jurisdiction code, and isDL is not used here.
     */
    override fun buildElements(isDL: Boolean, code: Jurisdiction) =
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
