package com.dramevik.mobileid.ui.biometric.settings

import accessibility.FontScaleLimiter
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.customview.widget.Openable
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.analytics3.NamedTarget
import com.dortavan.eid.R

class BiometricSettingsActivity : AppCompatActivity(), NamedTarget {

    /**
     * Resolved lazily because the nav host fragment only exists after setContentView inflates the
     * layout; touching this earlier throws.
     */
    private val navController: NavController by lazy {
        Navigation.findNavController(this, R.id.biometric_settings_nav_host_fragment)
    }

    /**
     * Called when the activity is starting.
     * Initializes the activity's UI, sets up the navigation controller,
     * and configures the action bar with the navigation graph.
     *
     * @param savedInstanceState Bundle containing the activity's previously saved state,
     * or null if this is a new activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_biometric_settings)
        // Both fragments are top-level destinations, so neither shows an Up arrow in the action
        // bar.
        val appBarConfiguration =
            AppBarConfiguration.Builder(R.id.biometricSettingsFragment, R.id.biometricSettingsFailureFragment)
                .build()

        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
    }

    override fun onSupportNavigateUp(): Boolean {
        // No drawer layout is passed, so Up only pops the back stack.
        return NavigationUI.navigateUp(navController, null as Openable?)
    }

    override fun attachBaseContext(base: Context) {
        // The font scale is limited before the context is attached, so every resource and view in
        // this activity uses the limited scale.
        super.attachBaseContext(FontScaleLimiter.limitFontScale(base))
    }

    override val name: String = "Biometric Settings Screen"
}
