/*
 * Function object that starts capture on its scan document fragment when invoked.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.tutorial

internal class ScanDocumentBackAction(private val fragment: MrzTutorialScanDocumentFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.launchCapture()
    }
}
