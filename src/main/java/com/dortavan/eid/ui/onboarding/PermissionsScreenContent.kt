/*
 * Draws one warning icon in the hint colour, with the no-camera-access text as its accessibility
 * description.
 */
package com.dortavan.eid.ui.onboarding

import androidx.compose.material.icons.filled.Warning as a
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.dortavan.eid.R

// Icon shown when the camera cannot be accessed
@Composable
fun PermissionsScreenContent() {
    // No modifier is passed, so the caller's layout sets size and placement.
    Icon(
        Icons.Filled.a,
        stringResource(R.string.eid_no_camera_access),
        tint = colorResource(R.color.eid_Hint)
    )
}
