package com.dramevik.mid.aamva.encoder.deprecated

import com.dramevik.aamva.AAMVAEncoder
import com.dramevik.aamva.Version
import com.dramevik.mid.aamva.encoder.common.getString

/**
 * The deprecated encoder of a state with no overrides (StateEncoderFactory's default): every element
 * of PersonalInfoEncoder's table, in its order, the jurisdiction code being the holder's own state.
 */
open class DefaultStateEncoder(
    aamvaEncoder: AAMVAEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : PersonalInfoEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    override val version: Version
        get() = Version.AAMVA_2010

    override val versionName: String
        get() = fitToLength(2, getString(personalInfoMap, "state"))

    override fun String.isNumeric(): Boolean = isNotEmpty() && all { it.isDigit() }

    /** No element of the default table is exempt from masking. */
    override fun String.isExempt(): Boolean = false

    override fun encode() {
        DataElement.values().forEach { applyTag(it) }
    }

    override fun applyTag(tag: DataElement) {
        val value = tagValue(tag)
        if (value != DO_NOT_ENCODE) {
            addElement(tag.name, value)
        }
    }
}
