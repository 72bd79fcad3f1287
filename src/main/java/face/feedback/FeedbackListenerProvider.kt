/*
 * Creates an AccessibilityFeedbackListener only while an accessibility reader is available and
 * returns null otherwise; the companion builds the provider and its reader provider from one
 * application context.
 */
package face.feedback

import android.content.Context
import listener.FeedbackListener

class FeedbackListenerProvider(
    private val context: Context,
    private val accessibilityReaderProvider: AccessibilityReaderProvider,
) {
    /**
     * The reader is obtained once here; the listener holds that reader rather than re-checking
     * availability later.
     */
    fun createListener(): FeedbackListener? = accessibilityReaderProvider.getReader()?.let { reader ->
        AccessibilityFeedbackListener(
            context = context,
            accessibilityReader = reader
        )
    }

    companion object FeedbackListenerFactory {
        fun create(applicationContext: Context) = FeedbackListenerProvider(
            context = applicationContext,
            accessibilityReaderProvider = AccessibilityReaderProvider.create(applicationContext)
        )

        /**
         * Delegates to create with identical behavior.
         */
        fun forContext(applicationContext: Context) = create(applicationContext)
    }
}
