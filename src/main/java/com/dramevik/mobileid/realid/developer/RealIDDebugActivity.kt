/*
 * Shows a debug settings screen bound to RealIDDebugViewModel through data binding, only while the
 * injected settings report debug mode as enabled. The action bar's up button is routed to the
 * back-pressed dispatcher, and the base context is wrapped to limit font scale.
 */
package com.dramevik.mobileid.realid.developer

import accessibility.FontScaleLimiter
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.ActivitySettingsRealIdBinding
import settings.Settings
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * An Activity with debug options to interfere with app's flow
 */
class RealIDDebugActivity : AppCompatActivity() {

    private val viewModel: RealIDDebugViewModel by viewModel()

    private val settings: Settings by inject()

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(FontScaleLimiter.limitFontScale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Closes the screen unless the debug setting is on.
        if (settings.isDebugEnabled().not()) finish()

        setTitle(getString(R.string.mid_wl_real_id_developer_activity_title))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The binding gets the view model, and this activity as lifecycle owner, so layout
        // expressions can observe its data.
        val binding = DataBindingUtil.setContentView<ActivitySettingsRealIdBinding>(this, R.layout.activity_settings_real_id)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }
}
