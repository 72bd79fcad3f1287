package app.ui.compose

import O0.Y_2
import T0.U_2
import g1.v_2

/**
 * Every other style copies from this one, so a field set here is inherited wherever a copy does
 * not override it.
 */
val baseTheme: Y_2 = Y_2(fontSize = v_2.m(14))

val lightTheme: Y_2 = baseTheme.copy(fontWeight = U_2.c())
/**
 * Copies from lightTheme, not baseTheme, so it keeps lightTheme's weight and only replaces the
 * size.
 */
val darkTheme: Y_2 = lightTheme.copy(fontSize = v_2.m(17))

val titleStyle: Y_2 = baseTheme.copy(fontSize = v_2.m(16), fontWeight = U_2.h(), lineHeight = v_2.m(24))
val bodyStyle: Y_2 = baseTheme.copy(fontSize = v_2.m(16), fontWeight = U_2.c(), lineHeight = v_2.m(24))
val captionStyle: Y_2 = baseTheme.copy(fontSize = v_2.m(24), fontWeight = U_2.c(), lineHeight = v_2.m(30))
val linkStyle: Y_2 = baseTheme.copy(fontSize = v_2.m(18), lineHeight = v_2.m(24))
val errorStyle: Y_2 = baseTheme.copy(fontSize = v_2.m(18), lineHeight = v_2.m(18), letterSpacing = v_2.m(10))
