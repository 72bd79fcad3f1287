package com.dramevik.mobileid.ui.errors

import java.io.Serializable

/** What a button of an error dialog does; serializable, as it travels in the dialog's arguments. */
interface ErrorAction : Serializable
