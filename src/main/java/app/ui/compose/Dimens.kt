package app.ui.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

val thinSpacing: Dp = 1.dp
val largeSpacing: Dp = 2.dp
val defaultSpacing: Dp = 16.dp
val itemStartPadding: Dp = 16.dp
val sectionTopPadding: Dp = 16.dp
val mediumLargeSpacing: Dp = 16.dp

object Dimens {
    val thinSpacing: Dp get() = app.ui.compose.thinSpacing
    val smallPadding: Dp = 8.dp
    val smallSpacing: Dp get() = app.ui.compose.smallSpacing
    val largeSpacing: Dp get() = app.ui.compose.largeSpacing
}
