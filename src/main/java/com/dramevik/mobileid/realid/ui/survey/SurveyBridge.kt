package com.dramevik.mobileid.realid.ui.survey

import android.webkit.JavascriptInterface

/**
 * Defines a set of methods that can be called from the JavaScript running in the web view.
 * The app passes an instance of this interface to JavaScript via
 * WebView.addJavascriptInterface.
 */
interface SurveyBridge {
    /**
     * Called when the user goes back from the survey
     */
    @JavascriptInterface
    fun back(data: String)

    /**
     * Called to notify the app that the survey has ended
     */
    @JavascriptInterface
    fun end(data: String)

    /**
     * Retrieves a snapshot of the survey stored by the app
     */
    @JavascriptInterface
    fun getSnapshot(): String?

    /**
     * Called to pass a snapshot of the survey to the app, which persists the data
     */
    @JavascriptInterface
    fun storeSnapshot(snapshot: String)
}
