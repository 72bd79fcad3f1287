/*
 * Intent action strings for remote replace and remote renewal.
 */
package app.renewal

object RenewalActions {
    const val REMOTE_REPLACE_ACTION = "com.dramevik.mobileid.action.REMOTE_REPLACE"
    const val REMOTE_RENEWAL_ACTION = "com.dramevik.mobileid.action.REMOTE_RENEWAL"
}
