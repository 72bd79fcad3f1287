/*
 * When invoked, looks up localized entry 1004 for the given context, which may be null, and passes
 * it to the handler's setCallback.
 */
package app.presentment

import android.content.Context
import app.callback.ChannelCallback

class ContextResultCallback(
    private val handler: ChannelCallback,
    private val context: Context?
) : Function0<Unit> {
    override fun invoke() {
        handler.setCallback(
            LocalizedStrings.lookupLocalizedOrNull(context, 1004)
        )
    }
}
