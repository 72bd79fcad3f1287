package com.dramevik.mid.aamva.encoder.common

import aamva.model.Jurisdiction
import aamva.model.PrivacyMode

/**
 * The element set of the per-state encoders in its short names: N_2 is what an encoder hands to
 * the barcode data (name, value, privacy), a_2 the common type of the elements below, each of which
 * is the DataElements element of the same place in the 2010 list.
 */
class c_2 {

    interface N_2 {
        fun getName(): String
        fun getValue(personalInfo: Map<String, String>): String
        fun isAllowed(mode: PrivacyMode): Boolean
        fun mask(value: String): String
        fun isJurisdictionSpecific(): Boolean
    }

    interface a_2 : N_2

    class i_2 : DataElements.FamilyName(), a_2
    class u_2 : DataElements.GivenNames(), a_2
    class w_2 : DataElements.FirstIssuanceDate(), a_2
    class m_2 : DataElements.DateOfBirth(), a_2
    class o_2 : DataElements.Sex(), a_2
    class y_2 : DataElements.EyeColor(), a_2
    class A_2 : DataElements.Height(), a_2
    class e_2 : DataElements.StreetAddress1(), a_2
    class G_2 : DataElements.City(), a_2
    class j_2 : DataElements.JurisdictionCode(), a_2
    class k_2 : DataElements.PostalCode(), a_2
    class b_2 : DataElements.DocumentNumber(), a_2
    class t_2 : DataElements.ExpirationDate(), a_2
    class p_2 : DataElements.OrganDonorIndicator(), a_2
    class r_2 : DataElements.RevisionDate(), a_2
    class l_2 : DataElements.WeightRange(), a_2
    class L_2 : DataElements.StreetAddress2(), a_2
    class d_2 : DataElements.HairColor(), a_2
    class I_2(code: Jurisdiction) : DataElements.IssuingJurisdiction(code), a_2
    class E_2 : DataElements.VehicleClass(), a_2
    class h_2 : DataElements.GivenNamesTruncation(), a_2
    class g_2 : DataElements.FamilyNameTruncation(), a_2
    class C_2 : DataElements.AuditInformation(), a_2
    class s_2 : DataElements.Restrictions(), a_2
    class M_2 : DataElements.Endorsements(), a_2
    class F_2 : DataElements.MiddleName(), a_2
    class H_2 : DataElements.DocumentDiscriminator(), a_2
    class q_2 : DataElements.HazmatExpiryDate(), a_2
    class x_2 : DataElements.CountryIdentification(), a_2
    class R_2 : DataElements.MiddleNameTruncation(), a_2
    class S_2 : DataElements.InventoryControlNumber(), a_2
    class D_2 : DataElements.ComplianceType(), a_2
    class T_2 : DataElements.LimitedDurationIndicator(), a_2
}
