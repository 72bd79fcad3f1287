/*
 * A no-argument function that asks the controller to retry, then stops its engine.
 */
package com.dramevik.mscprovider

internal class OtpApi(val session: MscCaptureController) : () -> Unit {

    override fun invoke() {
        session.retry()
        session.stopEngine()
    }
}
