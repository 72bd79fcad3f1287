/*
 * A no-argument callback: each call reads fragment.viewModel at that moment and calls its
 * onComplete().
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

class NfcSingleIssueErrorLambda(val fragment: NfcSingleIssueErrorFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onComplete()
    }
}
