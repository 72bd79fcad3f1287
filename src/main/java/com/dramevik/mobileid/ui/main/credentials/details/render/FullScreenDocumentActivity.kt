/*
 * Shows a credential document full screen as a pager of rendered pages. onCreate first reads the
 * credential, document type and jurisdiction id from the intent, because the view model's
 * injection parameters are built from those fields when it is first accessed. It then binds the
 * layout to the view model and observes its render state to set up the pager, toolbar and app bar.
 * Two event streams show a seal animation or a dialog, and the immersive flags are reapplied
 * whenever the window regains focus.
 */
package com.dramevik.mobileid.ui.main.credentials.details.render

import navigation.bind
import accessibility.FontScaleLimiter
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.analytics3.NamedTarget
import app.documents.listeners.CredentialInfo
import app.events3.ObserverAdapter
import app.lifecycle3.LoaderLiveData
import com.dramevik.mobileid.ui.main.credentials.details.LastUpdatedInformationDialog
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ActivityFullScreenDocumentBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import renderpage.DocumentViewModel

class FullScreenDocumentActivity : AppCompatActivity(), NamedTarget {

    companion object {
        const val STARTING_ORIENTATION_KEY = "STARTING_ORIENTATION"

        /**
         * Same value as the platform's SCREEN_ORIENTATION_PORTRAIT, so it can be assigned to
         * requestedOrientation directly.
         */
        const val ORIENTATION_PORTRAIT = 1
    }

    internal var credentialInfo: CredentialInfo? = null
    internal var documentType: String? = null
    internal var jurisdictionId: String? = null

    internal var binding: ActivityFullScreenDocumentBinding? = null
    /**
     * parametersOf runs on first access, so credentialInfo, documentType and jurisdictionId must
     * be set before anything touches viewModel; otherwise nulls are injected.
     */
    internal val viewModel by viewModel<DocumentViewModel> {
        parametersOf(credentialInfo, documentType, jurisdictionId)
    }
    internal val lazyAdapter = lazy { CredentialPageRenderer(this) }

    internal val presenter = LoaderLiveData()
    /**
     * Created on the first non-null render state and reused on later emissions, so the pager keeps
     * the same adapter instance.
     */
    internal val lazyPresenter = lazy { PageAdapter(LaunchPageRenderLambda(this)) }

    override val name: String = "Document Presentation Screen"

    /**
     * Wrapping the base context here means every resource the activity inflates uses the limited
     * font scale.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(FontScaleLimiter.limitFontScale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        credentialInfo = CredentialInfo.fromIntent(intent)
        // A missing extra throws, so the activity cannot start without both identifiers.
        documentType = intent.extras?.getString("documentType")
            ?: throw RuntimeException("Credential document type cannot be empty")
        jurisdictionId = intent.extras?.getString("jurisdictionId")
            ?: throw RuntimeException("Credential jurisdiction id cannot be empty")
        // A missing key reads as false, so portrait is the default.
        val startingOrientation = intent.extras?.getBoolean(STARTING_ORIENTATION_KEY) ?: false
        requestedOrientation =
            if (startingOrientation) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ORIENTATION_PORTRAIT

        viewModel.bind(this)

        val binding = DataBindingUtil.setContentView<ActivityFullScreenDocumentBinding>(
            this,
            R.layout.activity_full_screen_document
        ).apply {
            lifecycleOwner = this@FullScreenDocumentActivity
            uiState = viewModel
            this.renderState = FullScreenDocumentLoaderController(viewModel, presenter)
        }
        this.binding = binding
        val includeToolbar = findViewById<Toolbar>(R.id.includeToolbar)

        // Each emission reconfigures the screen; null states and states without a document are
        // ignored.
        viewModel.renderStateValue.observe(this) {
            lifecycleScope.launch {
                if (it == null) {
                    return@launch
                }

                // No menu of this screen holds action_remove_credential, so there is nothing to
                // remove for a credential that cannot be deleted.
                val document = it.renderDocument ?: return@launch

                // Square or tall documents, such as 600 by 900, get the no-elevation drag
                // behaviour; wider ones keep the default.
                if (document.width <= document.height) {
                    findViewById<ElevatedToolbarAppBarLayout>(R.id.appBarLayout)?.let {
                        (it.layoutParams as? CoordinatorLayout.LayoutParams)?.apply {
                            behavior = NoElevationDragAtBarBehaviour()
                        }
                    }
                }

                // Keeps every page alive off screen: a three-page document gives a limit of 3.
                binding.pager.offscreenPageLimit = document.pages.size

                binding.pager.adapter = lazyPresenter.value

                includeToolbar?.subtitle = document.issuer
                includeToolbar?.title = document.name

                onCreateContinuation(it)
            }
        }

        viewModel.singleEventLive.observe(this, ObserverAdapter<Unit> {
            // The binding is assigned before this observer is registered, so requireNotNull holds
            // once events arrive.
            requireNotNull(this@FullScreenDocumentActivity.binding).sealAnimation.show()
        }
        )

        viewModel.bothEventLive.observe(
            this,
            ObserverAdapter<Unit> {
                LastUpdatedInformationDialog().show(
                    supportFragmentManager,
                    "LastUpdatedInformationDialog"
                )
            }
        )

        lifecycleScope.launch {
            // Started after all observers are registered, so every state the update produces
            // reaches them.
            viewModel.updateDocument()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // The system bars can reappear when focus is lost, so the flags are set again on every
        // regain.
        if (hasFocus) {
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }
}
