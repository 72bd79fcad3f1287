/*
 * Shows a loading screen while the injected pre-enrollment view model checks credentials, then
 * closes itself. Navigation events from the view model are bound to this activity before the check
 * is launched.
 */
package com.dramevik.mobileid.ui.main.credentials

import accessibility.FontScaleLimiter
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.analytics3.NamedTarget
import com.dramevik.mobileid.R
import com.dramevik.mobileid.enrollment.ui.preenrollment.PreEnrollmentViewModel
import kotlinx.coroutines.launch
import navigation.NavigationRoutes
import org.koin.android.ext.android.inject

class EnrollmentLoaderActivity : AppCompatActivity(), NamedTarget {

    private val viewModel: PreEnrollmentViewModel by inject<PreEnrollmentViewModel>()
    /**
     * Fixed screen label that fulfils NamedTarget.
     */
    override val name: String = "Add Credential Loader Screen"

    override fun attachBaseContext(newBase: Context) {
        // Font scale is limited on the base context before resources load, so the layout and title
        // use the capped scale.
        super.attachBaseContext(FontScaleLimiter.limitFontScale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enrollment_loader)
        title = resources.getString(R.string.text_preloader_loading)
        // Binding precedes the check so its events reach this activity.
        NavigationRoutes.bindEvents(viewModel, this)
        // Close the loader once the view model has finished its work
        lifecycleScope.launch {
            viewModel.checkCredentials()
            finish()
        }
    }
}
