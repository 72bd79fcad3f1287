package com.dramevik.mobileid.sdk.features.enrollment.base

import util.ActivityContextUtil

/**
 * Passes the activity of the given action to [ActivityContextUtil.finish] and returns its result.
 */
internal class DeferredResultAction(
    val source: CloseActions.FinishActivityAction,
) : () -> Any? {

    /**
     * Returns whatever finish gives back for the activity of the wrapped action, which may be
     * null.
     */
    override fun invoke(): Any? {
        return ActivityContextUtil.finish(source.activity)
    }
}
