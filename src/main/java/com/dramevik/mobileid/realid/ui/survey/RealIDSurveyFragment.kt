/*
 * Shows a survey page in a WebView inside a fragment. onViewCreated creates a SurveyViewModel
 * built from the shared RealID view model, starts its config job and observes its results. Each
 * string it emits on publicErrorMessage is treated as a URL and passed to loadSurvey. loadSurvey
 * hides the action bar, prepares the WebView through a second view model and loads the URL when
 * that model's snapshot emits. The binding and the adapter's WebView are set when the view is
 * created and cleared in onDestroyView.
 */
package com.dramevik.mobileid.realid.ui.survey

import app.analytics3.NamedTarget
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.RealIdSurveyBinding
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import app.events3.ConsumableEvent
import app.log3.LoggerFactory
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.utils.hideActionBar
import app.utils.showActionBar
import navigation.bind as bindTo

class RealIDSurveyFragment : Fragment(), NamedTarget {

    private val log by LoggerFactory.logger()

    private var surveyBinding: RealIdSurveyBinding? = null

    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = checkNotNull(surveyBinding)

    private val sharedViewModel by sharedViewModel<RealIDCredentialViewModel>()

    /**
     * The factory reads binding, so this must first be touched while the view exists; that first
     * access is in onViewCreated.
     */
    private val surveyViewModel by viewModel<RealIDSurveyViewModel> {
        parametersOf(SurveyWebViewAdapter(binding.surveyWebView))
    }

    /**
     * Assigned in onViewCreated; being lateinit, it throws if read earlier.
     */
    private lateinit var surveyViewModel1: SurveyViewModel

    override val name: String = "RealID Survey Fragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        surveyBinding = RealIdSurveyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Brings back the action bar that loadSurvey hides.
        activity?.showActionBar()
        // Cleared so neither the fragment nor its view model holds the destroyed view hierarchy
        // while the fragment stays on the back stack.
        surveyViewModel.webViewAdapter.webView = null
        surveyBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel: SurveyViewModel = getViewModel {
            parametersOf(sharedViewModel)
        }
        surveyViewModel1 = viewModel
        viewModel.bindTo(this)
        viewModel.getConfigJob()
        viewModel.configResult.observe(viewLifecycleOwner, SurveyErrorObserver(this))
        // Each emitted value is used as the survey URL.
        viewModel.publicErrorMessage.observe(viewLifecycleOwner) { url: String ->
            loadSurvey(url)
        }
        surveyViewModel.bindTo(this)
        // The view model outlives the view, so it is handed the WebView of each new view.
        surveyViewModel.webViewAdapter.webView = binding.surveyWebView
    }

    private fun loadSurvey(url: String) {
        activity?.hideActionBar()
        val viewModel = surveyViewModel
        viewModel.prepareWebView()
        // The page loads on every snapshot emission, not right after prepareWebView returns.
        viewModel.snapshot.observe(viewLifecycleOwner) {
            binding.surveyWebView.loadUrl(url)
        }
        surveyViewModel.errorCodeData.observe(viewLifecycleOwner) { error: ConsumableEvent<Int> ->
            showErrorScreen(error, R.string.mid_wl_real_id_error_show_survey_message)
        }
    }

    private fun showErrorScreen(error: ConsumableEvent<Int>, customMessage: Int) {
        // Nothing is shown if the fragment has no activity; the event's content is passed on as
        // the error code.
        activity?.let {
            ErrorInfoActivity.start(
                it,
                error.content.toInt(),
                getString(R.string.mid_wl_real_id_error_get_config_title),
                getString(customMessage)
            )
        }
    }
}
