package app.ui.draw

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Empty Compose lambda used by [MidTopAppBar].
 */
public object MidTopAppBarSingletons {
    /**
     * One shared empty lambda avoids allocating a new one at each call site.
     */
    public val composable: @Composable RowScope.() -> Unit = {}
}
