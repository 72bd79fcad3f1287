/*
 * Runs the non wallet migration screens. On create it reads the continue flag from the intent,
 * loads one of two navigation graphs into the nav host and links the action bar to it. Back
 * presses are absorbed, and the injected repository is told when the screen starts and whenever
 * the user interacts with it.
 */
package com.dramevik.mobileid.ui.dalviria

import app.analytics3.NamedTarget
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.ui.NavigationUI
import com.dramevik.mobileid.R
import credentials.CredentialsLockedRepository
import androidx.navigation.fragment.NavHostFragment
import org.koin.android.ext.android.inject

class DalviRiaActivity : AppCompatActivity(R.layout.activity_default), NamedTarget {

    private val controller by inject<CredentialsLockedRepository>()
    override val name: String = "Non Wallet Migration Screen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing the flag is false, so the start graph is loaded.
        val continueMigration = intent.getBooleanExtra(CONTINUE_MIGRATION_EXTRA, false)
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        val graphId = if (continueMigration) {
            R.navigation.non_wallet_migration_nav_graph_continue
        } else {
            R.navigation.non_wallet_migration_nav_graph
        }
        navController.apply {
            setGraph(navInflater.inflate(graphId), null)
            NavigationUI.setupActionBarWithNavController(this@DalviRiaActivity, this)
        }
        // The callback follows this activity's lifecycle and does nothing when called, so system
        // back cannot leave the flow while the activity is started.
        onBackPressedDispatcher.addCallback(this, BackPressCallback())
    }

    override fun onStart() {
        super.onStart()
        controller.onStart()
    }

    override fun onUserInteraction() {
        controller.onUserInteraction()
    }

    companion object {
        const val CONTINUE_MIGRATION_EXTRA = "continueMigration"
    }
}
