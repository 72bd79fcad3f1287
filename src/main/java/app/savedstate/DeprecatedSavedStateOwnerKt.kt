/*
 * Keeps the older lookup name as a hidden alias that returns the savedStateOwner property.
 */
package app.savedstate

import android.view.View
import androidx.savedstate.SavedStateRegistryOwner

/**
 * HIDDEN keeps the function in compiled code but bars new Kotlin source calls.
 */
@Deprecated(
    message = "Replaced by View.findViewTreeSavedStateRegistryOwner() from savedstate module",
    replaceWith =
        ReplaceWith(
            expression = "findViewTreeSavedStateRegistryOwner()",
            "androidx.savedstate.findViewTreeSavedStateRegistryOwner",
        ),
    level = DeprecationLevel.HIDDEN,
)
fun View.findSavedStateOwner(): SavedStateRegistryOwner? = savedStateOwner
