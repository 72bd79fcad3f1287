/*
 * A no-argument callback: each call reads fragment.dependency anew and calls its onComplete().
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

class NfcIssuesErrorLambda(val fragment: NfcIssuesErrorFragment) : () -> Unit {
    override fun invoke() {
        fragment.dependency.onComplete()
    }
}
