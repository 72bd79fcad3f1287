package app.ui.formatter

import O0.L_2
import W0.e_2

// Transformation applied to each separated part of a name
internal val LocalizedStringMapper: (String) -> String = { part: String -> L_2.a(part, e_2.b.a()) };
