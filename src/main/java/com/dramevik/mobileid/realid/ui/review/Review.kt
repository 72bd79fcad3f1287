/*
 * Holds one review entry's display text, a mutable completion status and the navigation command
 * for it.
 */
package com.dramevik.mobileid.realid.ui.review

import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents

data class Review(
    val title: String,
    val description: String,
    var status: Boolean,
    val statusLabel: String,
    val navigationCommand: NavigationCommand,
) : ActionDispatcher by NavigationEvents()
