package com.dramevik.mobileid.sdk.features.enrollment.base

import semantics.SemanticsConfig
import semantics.SemanticsScope

/**
 * Stateless singleton forwarding each semantics scope to the shared configuration.
 */
internal object EventConsumerLambda : (SemanticsScope) -> Unit {
    override fun invoke(it: SemanticsScope) {
        SemanticsConfig.configure(it)
    }
}
