/*
 * A no-argument callback: each call reads fragment.lazyDependency at that moment and calls its
 * onComplete().
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

class NfcSomethingWrongErrorLambda(val fragment: NfcSomethingWrongErrorFragment) : () -> Unit {
    override fun invoke() {
        fragment.lazyDependency.onComplete()
    }
}
