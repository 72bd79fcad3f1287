package app.presentment

import app.namespace.ValidityInfo
import co.nstant.`in`.cbor.model.Map
import co.nstant.`in`.cbor.model.UnicodeString
import java.util.Date

class ValidityInfoHelper {
    /**
     * Returns null when the map is null or lacks a "validityInfo" key; if that entry is not itself
     * a map, a ValidityInfo with all four fields null comes back instead.
     */
    fun parseValidityInfo(k: Map?): ValidityInfo? {

        var signed: String? = null
        var validFrom: String? = null
        var validTill: String? = null
        var expectedUpdate: String? = null
        // the map must contain validityInfo
        if (k == null||!k.keys.contains(UnicodeString("validityInfo")))
            return null
        else {
            // access validityInfo map
            val issuerSignedVI = when (val vals = k[UnicodeString("validityInfo")]) {
                is Map -> vals
                else -> null
            }
            val validityInfoKeys = issuerSignedVI?.keys
            if (issuerSignedVI != null && validityInfoKeys != null) {
                // iterate validityInfo keys
                for (keys in validityInfoKeys) {
 // read the value of each known key
                    when (keys.toString()) {
                        "signed" -> {
                             // Each value is kept as its toString() text, so it must be in a form
                             // DateParser.parseDate accepts later; absent keys leave their field
                             // null.
                             signed = (issuerSignedVI[UnicodeString("signed")].toString())
                        }
                        "validFrom" -> {
                           validFrom = (issuerSignedVI[UnicodeString("validFrom")].toString())
                        }
                        "validUntil" -> {
                             validTill = (issuerSignedVI[UnicodeString("validUntil")].toString())
                        }
                        "expectedUpdate" -> {
                             expectedUpdate = (issuerSignedVI[UnicodeString("expectedUpdate")].toString())
                        }
                        else -> {
                            // other keys are ignored
                        }
                    }
                }
            }
            // return collected validity data
            return ValidityInfo(signed,validFrom,validTill,expectedUpdate)
        }
    }

    /**
     * Checks validity at time l, in epoch milliseconds as Date(long) takes it; a null
     * ValidityInfo is never valid.
     */
    fun checkValidity(m: ValidityInfo?,l:Long):Boolean {
        if (m == null)
            return false
        else {
            AppLog.sink?.log(
                "ISO18013-Transfer",
                "DEBUG",
                false,
                "ValidityInfoUtils $m",
                "ValidityInfoHelper"
            )
            // check current date against MSO validity
            val now: Date = Date(l)
            // A date that is missing or fails to parse makes its comparisons false, so a missing
            // validFrom or validUntil makes the whole result false.
            val validFromDate = DateParser.parseDate(m.validFrom)
            val signDate = DateParser.parseDate(m.signed)
            val validUntilDate = DateParser.parseDate(m.validTill)
            // check validUntil is on or after the current date
            val isValidTillCurrent = ((validUntilDate?.after(now) ?: false) or
                    (validUntilDate?.equals(now) ?:false))
            // check validFrom is on or before the current date
            val isValidFromCurrent = ((validFromDate?.before(now) ?:false) or
                    (validFromDate?.equals(now) ?:false))
            // Requires validUntil to be no earlier than validFrom; every bound is inclusive, so
            // validFrom equal to now still passes.
            val checkValidTillFrom = ((validFromDate?.let { validUntilDate?.after(it) } ?: false) or
                    (validUntilDate?.equals(validFromDate) ?:false))
            AppLog.sink?.log(
                "ISO18013-Transfer",
                "DEBUG",
                false,
                "checkValidFromAndTill()=> isValidTillCurrent=${isValidTillCurrent},isValidFromCurrent=${isValidFromCurrent},"+
                        " checkValidTillFrom=${checkValidTillFrom}",
                "ValidityInfoHelper"
            )
            val checkValidFromAndTill = isValidTillCurrent and isValidFromCurrent and checkValidTillFrom
            val isSignedValidFromCurrent = (signDate?.before(now) ?:false) or
                    (signDate?.equals(now) ?:false)
            // validFrom must not precede the signing date; equal dates pass.
            val checkValidFromSigned = (validFromDate?.equals(signDate) ?:false) or (signDate?.let {
                validFromDate?.after(it)
            }?:false)
            AppLog.sink?.log(
                "ISO18013-Transfer",
                "DEBUG",
                false,
                "checkValidFromAndSigned()=> isFromDateValidFromCurrent=${isValidFromCurrent},isSignedValidFromCurrent=${isSignedValidFromCurrent},"+
                        " checkValidFromSigned=${checkValidFromSigned}",
                "ValidityInfoHelper"
            )
            val checkValidFromAndSigned = isSignedValidFromCurrent and isValidFromCurrent and checkValidFromSigned
            AppLog.sink?.log(
                "ISO18013-Transfer",
                "DEBUG",
                false,
                "checkValidFromAndTill: $checkValidFromAndTill," +
                        "checkValidFromAndSigned: $checkValidFromAndSigned, ",
                "ValidityInfoHelper"
            )
            // Both groups must hold: the window contains now and is ordered, and signing happened
            // no later than validFrom and now.
            return checkValidFromAndSigned and checkValidFromAndTill
        }

    }
}
