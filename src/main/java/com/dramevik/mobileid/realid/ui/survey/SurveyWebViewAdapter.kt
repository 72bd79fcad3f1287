package com.dramevik.mobileid.realid.ui.survey

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.log3.LoggerFactory

/**
 * An adapter class for holding a reference to the WebView used to display the survey: the
 * WebView of the survey fragment's current view, or null while the fragment has no view
 *
 * A [SurveyBridge] is attached to the [webView] under [JAVASCRIPT_INTERFACE_NAME] so that
 * JavaScript within the [webView] can call the methods of the app.
 */
class SurveyWebViewAdapter(var webView: WebView?) {

    class ErrorReportingWebViewClient(val listener: SurveyErrorListener) : WebViewClient() {
        private val log by LoggerFactory.logger()
        private val UNRESOLVED_HOST_ERROR = "net::ERR_NAME_NOT_RESOLVED"

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            e: WebResourceError?
        ) {
            // Each callback calls super first, then logs and reports, so the default WebViewClient
            // handling still happens.
            super.onReceivedError(view, request, e)
            log.e { "error description=${e?.description}" }

            // Only a failed DNS lookup, matched by its exact description text, gets 10103; every
            // other load error is reported as 10100.
            val errorCode = if (e?.description == UNRESOLVED_HOST_ERROR) 10103 else 10100
            listener.onError(errorCode)
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            log.e { "error http code=${errorResponse?.statusCode}" }
            // Any HTTP error response, including one for a sub-resource, sends the user to the
            // error screen with 10100.
            listener.onError(10100)
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // The default handler cancels the load on an SSL error, so the page is never shown
            // over a failed certificate check; 10102 is then reported.
            super.onReceivedSslError(view, handler, error)
            log.e { "error ssl code=${error?.primaryError} type=$error" }
            listener.onError(10102)
        }
    }

    companion object {
        /**
         * The page's JavaScript reaches the bridge through a global object with this name, so
         * changing it breaks the page's calls.
         */
        const val JAVASCRIPT_INTERFACE_NAME = "Android"
    }
}
