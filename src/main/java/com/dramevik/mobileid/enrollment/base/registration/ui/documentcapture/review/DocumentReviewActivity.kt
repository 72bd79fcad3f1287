/*
 * Shows the review screen for one captured document side. The activity builds its view model
 * through Koin, passing itself and the side read from the launch intent. It binds the view model
 * to a data-bound layout and places a Compose action bar inside it. It then starts view-model
 * initialization on the IO dispatcher and observes the view model's state. System back reaches the
 * capture use case only while reviewEnabled is true.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.review

import app.enrollment.ui.MidSdkEnrollmentActionBar
import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.res.stringResource
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentReviewViewModel
import com.dramevik.mobileid.sdk.features.enrollment.base.ActivityDocumentCaptureReviewBinding
import com.dramevik.mobileid.sdk.features.enrollment.base.R
import di.EnrollmentKoinContext
import accessibility.FontScaleLimiter
import app.auth2.DocumentSide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf
import registration.ActivityHost
import registration.InitializeReviewCoroutine
import app.analytics.NamedScreen

/**
 * Intent extra holding the DocumentSide; if it is absent or there are no extras, FRONT is used.
 */
private const val MID_SDK_REVIEW_KEY_DOCUMENT_SIDE = "review_key_document_side"

class DocumentReviewActivity : AppCompatActivity(), NamedScreen, KoinComponent,
    ActivityHost {
    override val name: String = ""
    /**
     * Created on first access. The activity is passed in two parameter positions, followed by the
     * document side.
     */
    internal val viewModel by viewModel<DocumentReviewViewModel> {
        parametersOf(
            this,
            this,
            intent.extras?.getSerializable(MID_SDK_REVIEW_KEY_DOCUMENT_SIDE) ?: DocumentSide.FRONT
        )
    }
    /**
     * Read by the back-press callback; while false, system back is consumed and does nothing.
     */
    var reviewEnabled: Boolean = true
    /**
     * Built at most once, under a lock, the first time its value is read.
     */
    internal val eventHandler = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceInjector(this))

    override fun getContext(): Activity = this

    /**
     * Dependencies resolved through this KoinComponent come from the enrollment container rather
     * than the global one.
     */
    override fun getKoin(): Koin = EnrollmentKoinContext.getKoin()

    override fun hideLoading() {
        // Nothing to do on this screen
    }

    override fun showLoading() {
        finish()
    }

    override fun attachBaseContext(context: Context) {
        // Wraps the context before any resources are inflated, so the limited font scale applies
        // to the whole screen.
        super.attachBaseContext(FontScaleLimiter.limitFontScale(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityDocumentCaptureReviewBinding>(
            this,
            R.layout.activity_document_capture_review
        )
        binding.lifecycleOwner = this
        binding.viewModel = this.viewModel

        binding.composeScreen.setContent {
            MidSdkEnrollmentActionBar(
                title = stringResource(R.string.mid_sdk_document_capture_review_title),
                subtitle = viewModel.getStringForSide(
                    R.string.mid_sdk_document_cature_review_front_action_bar_title_content_description,
                    R.string.mid_sdk_document_cature_review_back_action_bar_title_content_description
                ),
                onMenuClick = AcceptedDocumentsAdapter(this),
                onNavigationClick = BackPressedHandler(this)
            )
        }

        // Tied to this lifecycle and enabled from the start, so this callback handles every back
        // press while the activity is alive.
        onBackPressedDispatcher.addCallback(this, ReviewBackPressCallback(this))

        initialize(this.viewModel)

        // Updates arrive only while this activity's lifecycle is active.
        this.viewModel.isEnabled.observe(
            this,
            FunctionObserver(ActionBarToggle(this))
        )
        lifecycleScope.launch(block = StateObserverCoroutine(this))
    }

    private class ReviewBackPressCallback(private val activity: DocumentReviewActivity) : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (activity.reviewEnabled) {
                activity.viewModel.captureUseCase.navigateBack()
            }
        }
    }

    private fun initialize(viewModel: DocumentReviewViewModel) {
        // The coroutine runs in viewModelScope, so it outlives activity recreation and is
        // cancelled only when the view model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO) { InitializeReviewCoroutine(viewModel).run() }
    }
}
