/*
 * Carries the full record of one capture attempt: its status, timing, rule results, attempt
 * grouping and number, attached file names, and device, app, license, SDK and security details.
 * Equality, hashing and the string form each cover all fourteen fields, so two records match only
 * when every field matches.
 */
package com.dramevik.mscprovider

import java.util.Date

class UserComment(
    val status: CaptureStatus,
    val stillShot: Boolean,
    val datetime: Date,
    val rules: Rules,
    val attemptGroupUuid: String,
    val duration: Long,
    val attemptNumber: Int,

    val datFiles: List<String>,
    val deviceInfo: DeviceInfo,
    val app: AppInformation,
    val license: LicenseInfo,
    val nativeSDK: NativeSdkInfo,
    val securityCheck: SecurityCheck,

    val captureBeforeTimeout: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserComment) return false

        if (status != other.status) return false
        if (stillShot != other.stillShot) return false
        // Date equality compares the millisecond instant, so two Date objects for the same moment
        // are equal.
        if (datetime != other.datetime) return false
        if (rules != other.rules) return false
        if (attemptGroupUuid != other.attemptGroupUuid) return false
        if (duration != other.duration) return false
        if (attemptNumber != other.attemptNumber) return false
        // List equality goes element by element in order, so the same file names in another order
        // make two records unequal.
        if (datFiles != other.datFiles) return false
        if (deviceInfo != other.deviceInfo) return false
        if (app != other.app) return false
        if (license != other.license) return false
        if (nativeSDK != other.nativeSDK) return false
        if (securityCheck != other.securityCheck) return false
        if (captureBeforeTimeout != other.captureBeforeTimeout) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        // Booleans hash as 1 for true and 0 for false before being folded in with the factor 31.
        result = 31 * result + (if (stillShot) 1 else 0)
        result = 31 * result + datetime.hashCode()
        result = 31 * result + rules.hashCode()
        result = 31 * result + attemptGroupUuid.hashCode()
        // Long.hashCode XORs the upper and lower 32 bits of duration into one Int.
        result = 31 * result + duration.hashCode()
        result = 31 * result + attemptNumber.hashCode()
        result = 31 * result + datFiles.hashCode()
        result = 31 * result + deviceInfo.hashCode()
        result = 31 * result + app.hashCode()
        result = 31 * result + license.hashCode()
        result = 31 * result + nativeSDK.hashCode()
        result = 31 * result + securityCheck.hashCode()
        result = 31 * result + (if (captureBeforeTimeout) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "UserComment(status=$status, stillShot=$stillShot, datetime=$datetime, rules=$rules, attemptGroupUuid=$attemptGroupUuid, duration=$duration, attemptNumber=$attemptNumber, datFiles=$datFiles, deviceInfo=$deviceInfo, app=$app, license=$license, nativeSDK=$nativeSDK, securityCheck=$securityCheck, captureBeforeTimeout=$captureBeforeTimeout)"
    }


}
