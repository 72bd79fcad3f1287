/*
 * Shows an error screen saying that Bluetooth is off, with a button that asks the system to turn
 * it on. onCreate sets the title, illustration, description and button. The button starts the
 * platform's enable request through an activity-result launcher. When the user approves, the
 * launcher callback passes the four string extras this activity was started with on to
 * ShareIdActivity through EventBinder.navigate.
 */
package com.dramevik.mobileid.shareid.bluetooth

import com.dramevik.mobileid.R

import navigation.EventBinder
import navigation.NavigationCommand
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import app.utils.emptyString
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.shareid.ui.ShareIdActivity
import org.koin.android.ext.android.inject
import settings.Settings

class BluetoothConnectionDisabledErrorActivity : ErrorInfoActivity() {
    private val service: Settings by inject()

    // Reopens the share flow with the original extras once Bluetooth has been enabled.
    private val enableBluetoothLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Any other result, such as the user declining, runs nothing here.
            if (it.resultCode == Activity.RESULT_OK) {
                // A missing extra or a null intent becomes an empty string, so the map passed on
                // always holds all four keys.
                val credentialId = intent?.extras?.getString("credentialId") ?: String.emptyString()
                val credentialName = intent?.extras?.getString("credentialName") ?: String.emptyString()
                val documentType = intent?.extras?.getString("documentType") ?: String.emptyString()
                val jurisdictionId = intent?.extras?.getString("jurisdictionId") ?: String.emptyString()

                EventBinder.navigate(
                    this,
                    NavigationCommand.ActivityNavigation(
                        ShareIdActivity::class.java,
                        mapOf(
                            "credentialId" to credentialId,
                            "credentialName" to credentialName,
                            "documentType" to documentType,
                            "jurisdictionId" to jurisdictionId
                        )
                    )
                )
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.shareId)
        setErrorTitle(getString(R.string.activity_share_id_html_error_connection_disabled_title))
        setIllustration(R.drawable.ic_connection_error)
        // The connection-disabled message is formatted with the name from the injected
        // Settings.displayName() as its argument.
        setErrorDescription(getString(R.string.activity_share_id_html_error_connection_disabled_message, service.displayName()))
        buttonsView
            .addButton(getString(R.string.activity_share_id_html_enable_communication)) {
                // The launcher is a field, registered while the activity is constructed, because
                // result callbacks must be registered before the activity starts; the tap only
                // launches it, with null launch options.
                enableBluetoothLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), null)
            }
    }
}
