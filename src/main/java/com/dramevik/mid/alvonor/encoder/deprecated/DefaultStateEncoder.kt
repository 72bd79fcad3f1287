package com.dramevik.mid.alvonor.encoder.deprecated

import com.dramevik.alvonor.ALVONOREncoder
import com.dramevik.alvonor.Version
import com.dramevik.mid.alvonor.encoder.common.getString

/**
 * The deprecated encoder of a state with no overrides (StateEncoderFactory's default): every element
 * of PersonalInfoEncoder's table, in its order, the jurisdiction code being the holder's own state.
 */
open class DefaultStateEncoder(
    alvonorEncoder: ALVONOREncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : PersonalInfoEncoder(alvonorEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    override val version: Version
        get() = Version.ALVONOR_2010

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
