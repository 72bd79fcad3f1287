/*
 * Pairs the engine version passed in with a fixed SDK version string, and gives hand-written
 * equality, hashing and text form.
 */
package com.dramevik.mscprovider

class NativeSdkInfo(
    val mscVersion: String,

    ) {
    /**
     * This value is the same for every instance, so only mscVersion can make two instances differ.
     */
    val version = "1.0.18"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NativeSdkInfo) return false

        if (mscVersion != other.mscVersion) return false
        if (version != other.version) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mscVersion.hashCode()
        result = 31 * result + version.hashCode()
        return result
    }

    override fun toString(): String {
        return "NativeSDK(mscVersion=$mscVersion, version=$version)"
    }
}
