/*
 * Describes one requirement row: its text, a mutable scan status, a navigation target, and flags
 * deciding whether it counts toward completion.
 */
package com.dramevik.mobileid.realid.ui.requirements

import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents

data class Requirement(
        val title: String,
        val description: String,
        var status: DocumentScanStatus,
        val navigationCommand: NavigationCommand,
        val enabled: Boolean = true,
        val mandatory: Boolean = true
) : ActionDispatcher by NavigationEvents()
