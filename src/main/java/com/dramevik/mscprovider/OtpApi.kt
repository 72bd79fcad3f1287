package com.dramevik.mscprovider

class OtpApi(val session: CaptureConfig) : () -> Unit {

    /**
     * retry runs before stopEngine; swapping them changes the order the session sees.
     */
    override fun invoke() {
        session.retry()
        session.stopEngine()
    }
}
