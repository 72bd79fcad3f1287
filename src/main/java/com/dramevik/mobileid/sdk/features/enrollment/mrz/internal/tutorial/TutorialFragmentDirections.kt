/*
 * Builds navigation directions for the MRZ flow. Each data class pairs a navigation action id with
 * a Bundle holding one string argument. The companion functions create them typed as
 * NavDirections.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.tutorial

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dramevik.mobileid.sdk.features.enrollment.mrz.R

internal class TutorialFragmentDirections {
    data class ToProgressFragment(val mrzLines: String) : NavDirections {
        override val actionId: Int = R.id.to_progress_fragment
        /**
         * Builds a new Bundle on each read. The key "mrzLines" must match the argument name the
         * destination reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("mrzLines", this.mrzLines)
                return result
            }
    }

    /**
     * The three error directions share the key "errorCode" and differ only in their action id.
     */
    data class ToSingleIssueErrorFragment(val errorCode: String) : NavDirections {
        override val actionId: Int = R.id.to_single_issue_error_fragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("errorCode", this.errorCode)
                return result
            }
    }

    data class ToFailedCaptureErrorFragment(val errorCode: String) : NavDirections {
        override val actionId: Int = R.id.to_failed_capture_error_fragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("errorCode", this.errorCode)
                return result
            }
    }

    data class ToIssuesErrorFragment(val errorCode: String) : NavDirections {
        override val actionId: Int = R.id.to_issues_error_fragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("errorCode", this.errorCode)
                return result
            }
    }

    companion object {
        /**
         * rawDocumentData is stored as mrzLines. Because these are data classes, two directions
         * built from the same string are equal.
         */
        fun toProgressDirections(rawDocumentData: String): NavDirections = ToProgressFragment(rawDocumentData)

        fun toSingleIssueErrorDirections(errorCode: String): NavDirections = ToSingleIssueErrorFragment(errorCode)

        fun toFailedCaptureErrorDirections(errorCode: String): NavDirections = ToFailedCaptureErrorFragment(errorCode)

        fun toIssuesErrorDirections(errorCode: String): NavDirections = ToIssuesErrorFragment(errorCode)
    }
}
