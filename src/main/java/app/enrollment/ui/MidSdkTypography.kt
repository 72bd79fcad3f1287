package app.enrollment.ui

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** The enrollment screens' text styles. */
internal object MidSdkTypography {
    val bodyText = TextStyle(fontSize = fontSize, fontWeight = FontWeight.Normal)
}
