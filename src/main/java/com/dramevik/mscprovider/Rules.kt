/*
 * Groups the statuses of the mrz, pdf417 and securityCheck rules into one value that is compared
 * field by field.
 */
package com.dramevik.mscprovider

class Rules(val mrz: RuleStatus, val pdf417: RuleStatus, val securityCheck: RuleStatus) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Rules) return false

        if (mrz != other.mrz) return false
        if (pdf417 != other.pdf417) return false
        if (securityCheck != other.securityCheck) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is 31 * (31 * mrz.hashCode() + pdf417.hashCode()) + securityCheck.hashCode(),
        // so field order affects the result.
        var result = mrz.hashCode()
        result = 31 * result + pdf417.hashCode()
        result = 31 * result + securityCheck.hashCode()
        return result
    }

    override fun toString(): String {
        return "Rules(mrz=$mrz, pdf417=$pdf417, securityCheck=$securityCheck)"
    }


}
