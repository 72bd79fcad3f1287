package com.dramevik.mobileid.ui.errors

/** The colour scheme of an error dialog. */
enum class ErrorStyle {
    DEFAULT,
    RED
}
