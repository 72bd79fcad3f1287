package com.dramevik.mid.aamva.encoder.common

import aamva.model.Jurisdiction
import aamva.model.PrivacyMode

/**
 * The 2010 list's elements under their places in it (F01 ... F32), as the 2010 encoder
 * (app.calmelia.AamvaEncoder2010) names them: each is the DataElements element of the same place in
 * the 2010 list (app.belsavo.TexasAamvaEncoder's StateElements list). Only F19, the issuing
 * jurisdiction's own subfile element, takes the jurisdiction.
 */
interface AamvaElement {

    interface Field : StateElements.BarcodeElement

    /** How an element is shown under a privacy mode: by the mode's rules, or always (NonRedact). */
    enum class Redaction { None, NonRedact }

    /**
     * An element read by [value] (app.calmelia.AamvaFields): an empty value is left out unless the
     * element is required; a NonRedact element is shown in every privacy mode.
     */
    abstract class Base(code: String, private val value: (Map<String, String>) -> String) :
        DataElements.Element(code), Field {
        open val isRequired: Boolean get() = false

        open fun type(): Redaction = Redaction.None

        override fun read(info: Map<String, String>): String =
            value(info).let { if (it.isEmpty() && !isRequired) DataElements.DO_NOT_ENCODE else it }

        override fun isAllowed(mode: PrivacyMode): Boolean = type() == Redaction.NonRedact || super.isAllowed(mode)
    }

    open class F01 : DataElements.FamilyName(), Field {
        /** The written form of the element's value (the value as it is). */
        open fun format(value: String): String = value

        override fun read(info: Map<String, String>): String = format(super.read(info))
    }
    open class F02 : DataElements.GivenNames(), Field
    open class F03 : DataElements.FirstIssuanceDate(), Field
    open class F04 : DataElements.DateOfBirth(), Field
    open class F05 : DataElements.Sex(), Field
    open class F06 : DataElements.EyeColor(), Field
    open class F07 : DataElements.Height(), Field
    open class F08 : DataElements.StreetAddress1(), Field
    open class F09 : DataElements.City(), Field
    open class F10 : DataElements.JurisdictionCode(), Field
    open class F11 : DataElements.PostalCode(), Field
    open class F12 : DataElements.DocumentNumber(), Field
    open class F13 : DataElements.ExpirationDate(), Field
    open class F14 : DataElements.OrganDonorIndicator(), Field
    open class F15 : DataElements.RevisionDate(), Field
    open class F16 : DataElements.WeightRange(), Field
    open class F17 : DataElements.StreetAddress2(), Field
    open class F18 : DataElements.HairColor(), Field
    open class F19(code: Jurisdiction) : DataElements.IssuingJurisdiction(code), Field
    open class F20 : DataElements.VehicleClass(), Field
    open class F21 : DataElements.GivenNamesTruncation(), Field
    open class F22 : DataElements.FamilyNameTruncation(), Field
    open class F23 : DataElements.AuditInformation(), Field
    open class F24 : DataElements.Restrictions(), Field
    open class F25 : DataElements.Endorsements(), Field
    open class F26 : DataElements.MiddleName(), Field
    open class F27 : DataElements.DocumentDiscriminator(), Field
    open class F28 : DataElements.CountryIdentification(), Field
    open class F29 : DataElements.MiddleNameTruncation(), Field
    open class F30 : DataElements.InventoryControlNumber(), Field
    open class F31 : DataElements.ComplianceType(), Field
    open class F32 : DataElements.LimitedDurationIndicator(), Field
}
