/*
 * Builds navigation directions from the claims screen to the camera screen, pairing a fixed action
 * id with a bundle that holds one boolean flag.
 */
package com.dramevik.mobileid.ui.claims

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.dramevik.mobileid.R

class ClaimsFragmentDirections {
    data class ToCameraDisabled(val isBackNavigationDisabled: Boolean): NavDirections {
        override val actionId: Int get() = R.id.to_camera_from_claims

        override val arguments: Bundle get() = bundleOf(
            "isBackNavigationDisabled" to isBackNavigationDisabled
        )
    }

    companion object {
        /**
         * The requestPermission argument is passed through unchanged as the
         * isBackNavigationDisabled flag.
         */
        fun toCameraDisabled(requestPermission: Boolean): NavDirections = ToCameraDisabled(requestPermission)
    }
}
