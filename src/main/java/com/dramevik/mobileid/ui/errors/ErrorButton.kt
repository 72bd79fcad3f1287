/*
 * Serializable holder pairing a label resource int with an ErrorAction.
 */
package com.dramevik.mobileid.ui.errors

import java.io.Serializable

class ErrorButton(
    labelRes: Int,
    variant: ErrorAction
) : Serializable {
    @JvmField val label: Int = labelRes
    @JvmField val action: ErrorAction = variant
}
