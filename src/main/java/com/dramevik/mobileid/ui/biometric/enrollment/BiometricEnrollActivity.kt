/*
 * Hosts the biometric enrollment navigation graph in nav_host_fragment and links the action bar to
 * its NavController, so the title and Up button follow the current destination. The font scale is
 * limited in attachBaseContext, before any resources are loaded.
 */
package com.dramevik.mobileid.ui.biometric.enrollment

import accessibility.FontScaleLimiter
import app.analytics3.NamedTarget
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.customview.widget.Openable
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.dortavan.eid.R

class BiometricEnrollActivity : AppCompatActivity(), NamedTarget {

    /**
     * Lazy because the nav host view only exists after setContentView, so the first access must
     * come after it in onCreate.
     */
    private val navController: NavController by lazy { Navigation.findNavController(this, R.id.nav_host_fragment) }

    override val name: String = "Biometric Enroll Screen"

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(FontScaleLimiter.limitFontScale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_biometric_enroll)

        // Both destinations count as top-level, so no Up arrow is shown on them.
        val appBarConfiguration = AppBarConfiguration.Builder(
            R.id.destination_biometric_intro,
            R.id.destination_biometric_success
        ).build()
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)

    }

    override fun onSupportNavigateUp(): Boolean {
        // A null Openable means there is no drawer to open, so Up only navigates the back stack.
        return NavigationUI.navigateUp(navController, null as Openable?)
    }

}
