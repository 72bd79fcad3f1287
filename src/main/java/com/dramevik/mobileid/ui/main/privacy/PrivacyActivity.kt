package com.dramevik.mobileid.ui.main.privacy

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.dortavan.eid.R

/**
 * The privacy screen of one credential: hosts the privacy navigation graph (nav_privacy), whose start
 * destination, PrivacyAttributesFragment, reads the credential from the extras that started this
 * activity (credentialId, credentialName, documentType, jurisdictionId, privacyDirectNavigation).
 */
class PrivacyActivity : AppCompatActivity(R.layout.activity_privacy) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity keeps the graph and back stack that its nav host restores.
        if (savedInstanceState == null) {
            val navHost = supportFragmentManager.findFragmentById(R.id.id_7f0903d7) as NavHostFragment
            navHost.navController.setGraph(R.xml.nav_privacy, intent.extras)
        }
    }
}
