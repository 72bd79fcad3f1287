package com.dramevik.mobileid.ui.errors

import com.dramevik.mobileid.R
import java.io.Serializable

/**
 * Serializable so a dialog type can be passed as a navigation argument; every implementation and
 * its payload must be serializable.
 */
interface ErrorDialogType : Serializable {
    /** The colour scheme; a type gives it here or as [tint]. */
    val dialogStyle: ErrorStyle get() = tint
    val title: Int
    /** The toolbar's title. */
    val message: Int get() = flags
    val messageRes: Int?
    /** The toolbar's close icon; none makes the dialog not cancelable. */
    val dismissLabel: Int? get() = iconTintRes
    val primaryButton: ErrorButton
    val secondaryButton: ErrorButton?
    /** The body: a string resource id or a text; by default [messageRes]. */
    val payload: Any get() = messageRes ?: ""
    val icon: Int
    /** The error code shown under the message; none by default. */
    val errorCode: Int? get() = null
    /** The colour scheme under the name the error configurations give it. */
    val tint: ErrorStyle get() = dialogType
    val dialogType: ErrorStyle get() = ErrorStyle.DEFAULT
    /** The toolbar's title under the name the error data give it. */
    val flags: Int get() = R.string.ui_fa_genericdialog_title
    val iconTintRes: Int? get() = null
    val descriptionRes: Int? get() = null
    val extraIconRes: Int? get() = null
}
