/*
 * Wraps a license profile identifier as a value, so two instances are equal, hash alike and print
 * alike exactly when their profile IDs match.
 */
package com.dramevik.mscprovider

class LicenseInfo(val profileId: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LicenseInfo) return false

        if (profileId != other.profileId) return false

        return true
    }

    override fun hashCode(): Int {
        return profileId.hashCode()
    }

    override fun toString(): String {
        return "LicenseInfo(profileId=$profileId)"
    }
}
