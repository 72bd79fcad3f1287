/*
 * Holds a fixed version string that Gson writes under "version".
 */
package com.dramevik.facecapturesdk

import com.google.gson.annotations.SerializedName

class LoggerLibInfo {
    @SerializedName("version")
    val version = "1.0.11"


    /**
     * Equality and hashing use only version, so any two instances are equal, and null or other
     * types are not.
     */
    override fun equals(other: Any?): Boolean  = version == (other as? LoggerLibInfo)?.version

    override fun hashCode(): Int = version.hashCode()

    override fun toString(): String = "LoggerLib(version=$version)"

}
