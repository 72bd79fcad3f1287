/*
 * A singleton semantics block that passes every scope it is invoked with to
 * SemanticsConfig.configure.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import semantics.SemanticsConfig
import semantics.SemanticsScope

internal object TypeConsumerLambda : (SemanticsScope) -> Unit {
    override fun invoke(event: SemanticsScope) {
        SemanticsConfig.configure(event)
    }
}
