/*
 * Holds a fragment and an error-dialog variant; when dispatched, it passes that variant to
 * onErrorDialogResult on the presenter returned by presenterOf.
 */
package com.dramevik.mobileid.enrollment.ui.removeid

import com.dramevik.mobileid.ui.errors.ErrorDialogVariant

internal class RemoveIdProgressCoroutine(
    private val removeIdProgressFragment: RemoveIdProgressFragment,
    private val errorDialogHandler: ErrorDialogVariant
) {
    suspend fun dispatchCoroutine() {
        removeIdProgressFragment.presenterOf().onErrorDialogResult(errorDialogHandler)
    }
}
