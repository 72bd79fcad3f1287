/*
 * Defines shared Compose text styles, each copied from a 14 sp base and overriding size, weight,
 * line height or letter spacing. The TextStyles object exposes a subset of them by name through
 * getters that return these top-level values.
 */
package app.ui.compose

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

val baseTheme: TextStyle = TextStyle(fontSize = 14.sp)

val lightTheme: TextStyle = baseTheme.copy(fontWeight = FontWeight.Normal)
/**
 * Copied from lightTheme, so it keeps Normal weight and only changes the size to 17 sp.
 */
val darkTheme: TextStyle = lightTheme.copy(fontSize = 17.sp)

val titleStyle: TextStyle = baseTheme.copy(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, lineHeight = 24.sp)
val bodyStyle: TextStyle = baseTheme.copy(fontSize = 16.sp, fontWeight = FontWeight.Normal, lineHeight = 24.sp)
val captionStyle: TextStyle = baseTheme.copy(fontSize = 24.sp, fontWeight = FontWeight.Normal, lineHeight = 30.sp)
/**
 * Sets no weight, so it keeps whatever the base has.
 */
val linkStyle: TextStyle = baseTheme.copy(fontSize = 18.sp, lineHeight = 24.sp)
/**
 * The line height equals the 18 sp font size, and the 10 sp letter spacing widens every gap.
 */
val errorStyle: TextStyle = baseTheme.copy(fontSize = 18.sp, lineHeight = 18.sp, letterSpacing = 10.sp)

val headlineStyle: TextStyle = baseTheme.copy(fontSize = 20.sp, fontWeight = FontWeight.SemiBold, lineHeight = 28.sp)
val valueStyle: TextStyle = baseTheme.copy(fontSize = 16.sp, lineHeight = 24.sp)

/**
 * Returns the caption style (24 sp on 30 sp lines), the same instance on each call.
 */
fun largeStyle(): TextStyle = captionStyle

/**
 * The styles above under one name, for callers that write TextStyles.linkStyle.
 */
object TextStyles {
    /**
     * Each getter returns the same top-level instance on every access. Caption, light theme and
     * largeStyle are not exposed here.
     */
    val darkTheme: TextStyle get() = app.ui.compose.darkTheme
    val titleStyle: TextStyle get() = app.ui.compose.titleStyle
    val headlineStyle: TextStyle get() = app.ui.compose.headlineStyle
    val bodyStyle: TextStyle get() = app.ui.compose.bodyStyle
    val linkStyle: TextStyle get() = app.ui.compose.linkStyle
    val valueStyle: TextStyle get() = app.ui.compose.valueStyle
    val errorStyle: TextStyle get() = app.ui.compose.errorStyle
}
