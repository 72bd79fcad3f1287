/*
 * Wraps a single call that passes its receiver to M0.z_2.O.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

object SemanticsConfigLambda : (M0.C_2) -> Unit {
    override fun invoke(receiver: M0.C_2) {
        M0.z_2.O(receiver)
    }
}
