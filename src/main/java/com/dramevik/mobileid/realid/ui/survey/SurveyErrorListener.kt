/*
 * Receives integer error codes reported by ErrorReportingWebViewClient on page failures.
 */
package com.dramevik.mobileid.realid.ui.survey

interface SurveyErrorListener {
    fun onError(code: Int)
}
