/*
 * Hosts NFC enrollment: onCreate sets a data-bound layout with a navigation host, binds the view
 * model, then launches handleExtrasCoroutine with the session token and MRZ lines from the intent.
 * Koin lookups go through DependenciesStore, and the NfcService, injected with this activity as a
 * parameter, is exposed as config.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.api

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.customview.widget.Openable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import accessibility.FontScaleLimiter
import app.nfc.enrollment.handleExtrasCoroutine
import app.nfc.navigation.NfcEnrollmentViewModel
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import com.dramevik.mobileid.sdk.features.enrollment.nfc.databinding.NfcEnrollmentActivityBinding
import di.DependenciesStore
import enrollment.nfc.api.NfcEnrollmentConfig
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import nfc.NfcService
import org.koin.core.parameter.parametersOf

class NfcEnrollmentActivity : AppCompatActivity(), NfcEnrollmentConfig,
    KoinComponent {

    // injection parameters built from this activity
    private val presenterLazy: Lazy<NfcService> = inject {
        parametersOf(this@NfcEnrollmentActivity)
    }

    override val config: NfcService get() = presenterLazy.value


    /**
     * Resolved on first read; the cast throws if the host fragment is absent, as it is before
     * setContentView.
     */
    private val navControllerLazy: Lazy<NavController> = lazy {
        val navHostFragment: NavHostFragment = supportFragmentManager.findFragmentById(
            R.id.nav_host_fragment_content_nfc_enrollment
        ) as NavHostFragment
        return@lazy navHostFragment.navController
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = navControllerLazy.value
        // Without an Openable, this falls back to the nav controller's own navigateUp.
        return NavigationUI.navigateUp(navController, null as Openable?)
    }

    internal val viewModel: NfcEnrollmentViewModel by viewModel()

    override fun getKoin(): Koin = DependenciesStore.koinProp

    override fun attachBaseContext(newBase: Context) {
        // The context returned by FontScaleLimiter becomes the base before any resources are
        // loaded from it.
        super.attachBaseContext(FontScaleLimiter.limitFontScale(newBase))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.setContentView<NfcEnrollmentActivityBinding>(
                this,
                R.layout.activity_nfc_enrollment
            )



        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // If either extra is missing, onCreate returns without launching handleExtrasCoroutine,
        // though the binding is already set.
        val token = intent.getStringExtra(EXTRA_NFC_SESSION_TOKEN) ?: return
        val mrzLine = intent.getStringExtra(EXTRA_MRZ_LINES) ?: return
        // Tied to lifecycleScope, so the work is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            handleExtrasCoroutine(this@NfcEnrollmentActivity, token, mrzLine)
        }


    }


    /**
     * Intent extra keys callers must set for the session token and MRZ lines.
     */
    companion object {
        const val EXTRA_NFC_SESSION_TOKEN = "NfcSessionToken"
        const val EXTRA_MRZ_LINES = "MrzLines"
    }
}
