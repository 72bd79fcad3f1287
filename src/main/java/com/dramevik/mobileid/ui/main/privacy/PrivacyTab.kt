/*
 * Pairs a tab title with a factory that builds that tab's fragment each time it is called.
 */
package com.dramevik.mobileid.ui.main.privacy

import androidx.fragment.app.Fragment

internal class PrivacyTab(
    val title: String,
    val fragment: () -> Fragment
)
