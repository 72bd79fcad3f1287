/*
 * Builds an error-screen intent from the fragment's resources and its lazy dependency, then starts
 * it through the fragment's result launcher.
 */
package com.dramevik.mobileid.ui.main.credentials.details

import com.dramevik.mid.error.R
import com.dramevik.mid.error.activity.ErrorInfoActivity
import kotlin.jvm.internal.Lambda

/**
 * Opens the error screen through the fragment's result launcher.
 */
class ErrorDialogLambda(private val fragment: DocumentDetailsFragment) : Lambda<Unit>(1),
    (Unit) -> Unit {
    override fun invoke(unused: Unit) {
        // requireContext throws if the fragment is not attached, so this may only run while
        // attached.
        val context = fragment.requireContext()
        // Reading lazyDependency.value creates that dependency on first use, before formatting the
        // message.
        val intent = ErrorInfoActivity.createIntent(
            context,
            0,
            fragment.resources.getString(2131952340),
            fragment.resources.getString(2131952341, fragment.lazyDependency.value.errorMessageArgument()),
            ErrorInfoActivity.IconType.ICON_ERROR,
            0,
            context.getString(R.string.mid_wl_okay),
        )
        // Null means no launch options.
        fragment.resultLauncher.launch(intent, null)
    }
}
