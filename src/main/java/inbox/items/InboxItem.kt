/*
 * Turns an activity result into an inbox item holding its id and the auth method types from the
 * result's extras; parse rejects an absent or empty id but treats absent AMR extras as an empty
 * array.
 */
package inbox.items

import androidx.activity.result.ActivityResult as ResultData
import app.auth3.AuthMethodTypes

class InboxItem(private val inboxItemId: String, val amrs: Array<AuthMethodTypes.AuthMethod>) {
    val id: String
        get() = inboxItemId

    companion object {
        /**
         * Builds an inbox item from the id and AMR extras of the result intents.
         */
        @Throws(InboxItemParseException::class)
        fun parse(result: ResultData): InboxItem {
            val id = result.data?.extras
                ?.getString("inboxItemId")
                ?: ""

            // A missing id is turned into an empty string above, so this one check covers both an
            // absent and an empty id.
            if (id.isNullOrEmpty())
                throw InboxItemParseException("Unable to parse inbox item data")

            val amrs = result.data?.extras
                ?.getStringArray("inboxItemAmrs")
                ?: arrayOf()

            // Each name maps through fromName one to one, so the order and count match the extras
            // array.
            val amrsTypes = amrs.map { AuthMethodTypes.AuthMethod.fromName(it) }.toTypedArray()

            return InboxItem(id, amrsTypes)
        }
    }
}
