/*
 * Maps an AuthMethod to its name, for use wherever an (AuthMethod) -> String function is expected.
 */
package com.dramevik.mobileid.ui.inbox.analytics

import app.auth3.AuthMethodTypes.AuthMethod

object InboxAnalyticsSelector : (AuthMethod) -> String {
    override fun invoke(value: AuthMethod) = value.name
}
