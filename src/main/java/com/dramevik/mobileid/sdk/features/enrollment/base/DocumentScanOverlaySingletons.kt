/*
 * Holds five ComposableLambda instances, created once when the object is first initialized and
 * then shared by every composition that reads them. Each wraps one content object and uses the
 * same key that object passes to traceEventStart.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

object DocumentScanOverlaySingletons {

    @JvmField
    val frontOfId: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(-1290603961, false, FrontOfIdContent)

    @JvmField
    val frontProgress: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(712098366, false, Lambda2Content)

    @JvmField
    val flipOver: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(891759183, false, Lambda3Content)

    @JvmField
    val backOfId: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(-1517042056, false, BackOfIdContent)

    @JvmField
    val backProgress: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(2116335767, false, Lambda5Content)
}
