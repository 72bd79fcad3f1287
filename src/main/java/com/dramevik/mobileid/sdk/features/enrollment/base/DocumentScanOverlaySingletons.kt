package com.dramevik.mobileid.sdk.features.enrollment.base

/**
 * Each field wraps one content object; the numeric key matches the one that object passes to
 * traceEventStart.
 */
object DocumentScanOverlaySingletons {

    /**
     * The false argument is passed the same way for every entry here.
     */
    @JvmField
    val frontOfId: m0.a_2 = m0.c_2.c(-1290603961, false, FrontOfIdContent)

    @JvmField
    val frontProgress: m0.a_2 = m0.c_2.c(712098366, false, Lambda2Content)

    @JvmField
    val flipOver: m0.a_2 = m0.c_2.c(891759183, false, Lambda3Content)

    @JvmField
    val backOfId: m0.a_2 = m0.c_2.c(-1517042056, false, BackOfIdContent)

    @JvmField
    val backProgress: m0.a_2 = m0.c_2.c(2116335767, false, Lambda5Content)
}
