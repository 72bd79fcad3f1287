/*
 * A no-argument callback: each call reads fragment.navigation at that moment and calls its
 * onComplete().
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

class NfcNoConnectionErrorLambda(val fragment: NfcNoConnectionErrorFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigation.onComplete()
    }
}
