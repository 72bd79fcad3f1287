/*
 * Runs the web-based survey screen: prepareWebView loads the saved snapshot on the IO dispatcher,
 * then sets up the adapter's WebView with JavaScript, the SurveyBridgeImpl interface and an
 * error-reporting client. Page script calls back through the bridge to read the snapshot held in
 * snapshotData, to persist new snapshots through the service, and to report back or end results.
 * Results and load failures become navigation events through postEvent, and error codes go to
 * errorCodeData before the error event.
 */
package com.dramevik.mobileid.realid.ui.survey

import android.webkit.JavascriptInterface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.realid.R
import app.events3.ConsumableEvent
import app.events3.postValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log3.LoggerFactory
import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents
import realid.RealIdTrackers
import realid.ReviewAction

class RealIDSurveyViewModel(
    val webViewAdapter: SurveyWebViewAdapter,
    private val service: RealIDSurveyService,
    private val realIDAnalyticsEventSender: RealIdTrackers
) : ViewModel(), ActionDispatcher by NavigationEvents() {

    /**
     * Holds the JSON text handed to the page, seeded with "{}" in init so getSnapshot has a value
     * before prepareWebView finishes loading.
     */
    private val snapshotData: MutableLiveData<String> = MutableLiveData()
    private val log by LoggerFactory.logger()

    /**
     * Codes shown here are 10103 for an unrecognised end result or unresolved host, 10100 for
     * other load or HTTP failures, and 10102 for SSL failures.
     */
    val errorCodeData = MutableLiveData<ConsumableEvent<Int>>()

    /**
     * Posts the code before ShowErrorEvent, the same order as navigateToErrorScreen, so the code
     * is in place before the error event is sent.
     */
    private val errorListener = object : SurveyErrorListener {
        override fun onError(code: Int) {
            viewModelScope.launch {
                errorCodeData.postValue(code)
                postEvent(NavigationCommand.ShowErrorEvent)
            }
        }
    }

    init {
        snapshotData.value = "{}"
    }

    val snapshot: LiveData<String> = snapshotData

    fun prepareWebView() = viewModelScope.launch {
        // The value is assigned after withContext returns, on the viewModelScope main dispatcher;
        // a null snapshot from the service falls back to "{}".
        snapshotData.value = withContext(Dispatchers.IO) {
            service.getSnapshot() ?: "{}"
        }
        // Each WebView step is skipped silently when the adapter holds no WebView, but the SURVEY
        // phase is still tracked.
        webViewAdapter.webView?.settings?.javaScriptEnabled = true
        webViewAdapter.webView?.addJavascriptInterface(
            getSurveyInterfaceCallback(),
            SurveyWebViewAdapter.JAVASCRIPT_INTERFACE_NAME
        )
        webViewAdapter.webView?.webViewClient =
            SurveyWebViewAdapter.ErrorReportingWebViewClient(errorListener)
        realIDAnalyticsEventSender.phase.track(ReviewAction.SURVEY)
    }

    private fun navigateToErrorScreen(errorCode: Int) = viewModelScope.launch {
        errorCodeData.postValue(errorCode)
        postEvent(NavigationCommand.ShowErrorEvent)
    }

    private fun getSurveyInterfaceCallback() = SurveyBridgeImpl(this)

    private class SurveyBridgeImpl(private val viewModel: RealIDSurveyViewModel) : SurveyBridge {

        @JavascriptInterface
        override fun back(data: String) {
            viewModel.realIDAnalyticsEventSender.consent.onBack()
            navigateToRequirements(viewModel)
        }

        @JavascriptInterface
        override fun end(data: String) {
            viewModel.viewModelScope.launch {
                endSurvey(this@SurveyBridgeImpl.viewModel, data)
            }
        }

        @JavascriptInterface
        override fun getSnapshot(): String? {
            // Returns what snapshotData holds at call time. storeSnapshot saves through the
            // service but does not change this value.
            return viewModel.snapshot.value
        }

        @JavascriptInterface
        override fun storeSnapshot(snapshot: String) {
            viewModel.viewModelScope.launch {
                viewModel.service.saveSnapshot(snapshot)
                viewModel.realIDAnalyticsEventSender.consent.onSnapshotStored()
            }
        }

    }

    companion object {
        private suspend fun endSurvey(
            viewModel: RealIDSurveyViewModel,
            data: String
        ) {
            return with(viewModel) {
                // Matching ignores case, so "QUALIFIED" reaches the success branch, while any
                // other text, including an empty string, shows error 10103.
                when (data.lowercase()) {
                    "disqualified" -> {
                        // Only the disqualified path clears persisted data, and it does so before
                        // any navigation is posted.
                        service.clearPersistedData()
                        postEvent(NavigationCommand.ClearBackStack)
                        postEvent(NavigationCommand.ClearBackStackTo(R.id.realIDSurveyFragment))
                        postEvent(NavigationCommand.NavigateToFragment(R.id.realIDSurveyFailFragment))
                    }
                    "qualified" -> {
                        postEvent(NavigationCommand.ClearBackStack)
                        postEvent(NavigationCommand.ClearBackStackTo(R.id.realIDSurveyFragment))
                        postEvent(NavigationCommand.NavigateToFragment(R.id.realIDSurveySuccessFragment))
                    }
                    else -> {
                        viewModel.navigateToErrorScreen(10103)
                    }
                }
            }
        }

        private fun navigateToRequirements(viewModel: RealIDSurveyViewModel) {
            with(viewModel) {
                postEvent(
                    NavigationCommand.NavigateToFragment(R.id.realIDRequirementsFragment)
                )
            }
        }
    }
}
