package com.dramevik.mobileid.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The spacing between the elements of a full-screen message. */
val STANDARD_SPACING: Dp = 16.dp

/** The same spacing, under the name the text blocks use. */
val standardSpacing: Dp = STANDARD_SPACING

/** The padding around the content of a full-screen message. */
val contentPadding: Dp = 24.dp
