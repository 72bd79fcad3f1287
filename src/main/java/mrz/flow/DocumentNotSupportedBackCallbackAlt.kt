/*
 * A second back action for the unsupported-document error screen that delegates to the activity's
 * back dispatcher.
 */
package mrz.flow

import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.tutorial.DocumentNotSupportedErrorFragment

internal class DocumentNotSupportedBackCallbackAlt(
    private val fragment: DocumentNotSupportedErrorFragment,
) : Function0<Unit> {

    override fun invoke() {
        // This throws IllegalStateException when invoked after the fragment detaches from its
        // activity.
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
