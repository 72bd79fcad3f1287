package com.dramevik.mobileid.shareid.location

import com.dramevik.mobileid.R

import navigation.EventBinder
import navigation.NavigationCommand
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.location.LocationManagerCompat
import app.utils.emptyString
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.shareid.ui.ShareIdActivity
import org.koin.android.ext.android.inject

/**
 * Shown when the share flow needs location (for nearby devices before Android 12) and it is off; reopens
 * the share flow with the same four extras once location is on.
 */
class LocationDisabledErrorActivity : ErrorInfoActivity() {
    private val service: settings.Settings by inject()

    private val enableLocationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
            if (LocationManagerCompat.isLocationEnabled(locationManager)) {
                EventBinder.navigate(
                    this,
                    NavigationCommand.ActivityNavigation(
                        ShareIdActivity::class.java,
                        listOf("credentialId", "credentialName", "documentType", "jurisdictionId")
                            .associateWith { intent?.extras?.getString(it) ?: String.emptyString() }
                    )
                )
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.shareId)
        setErrorTitle(getString(R.string.activity_share_id_html_error_connection_disabled_title))
        setIllustration(R.drawable.ic_connection_error)
        setErrorDescription(getString(R.string.activity_share_id_html_error_connection_disabled_message, service.displayName()))
        buttonsView
            .addButton(getString(R.string.activity_share_id_html_enable_communication)) {
                enableLocationLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), null)
            }
    }
}
