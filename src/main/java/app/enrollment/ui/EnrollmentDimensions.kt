/*
 * Shared spacing, border, stroke, touch-target and font sizes for the enrollment screens, in dp
 * and sp.
 */
package app.enrollment.ui

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal val spacingTiny = 4.dp
internal val spacingSmall = 5.dp
internal val spacingMedium = 8.dp
internal val spacingLarge = 16.dp
internal val spacingXLarge = 64.dp

internal val borderWidth = 2.dp
internal val strokeWidth = 2.dp

internal val minTouchTarget = 48.dp

internal val fontSize = 16.sp
