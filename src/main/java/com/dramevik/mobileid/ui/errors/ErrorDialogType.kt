package com.dramevik.mobileid.ui.errors

import java.io.Serializable

/**
 * Serializable so a dialog type can be passed as a navigation argument; every implementation and
 * its payload must be serializable.
 */
interface ErrorDialogType : Serializable {
    val dialogStyle: ErrorStyle
    val title: Int
    val message: Int
    val messageRes: Int?
    val dismissLabel: Int?
    val primaryButton: ErrorButton
    val secondaryButton: ErrorButton?
    val payload: Any
    val icon: Int
    /** The error code shown under the message; none by default. */
    val errorCode: Int? get() = null
}
