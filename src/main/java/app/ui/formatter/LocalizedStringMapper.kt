package app.ui.formatter

import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.LocaleList

// Transformation applied to each separated part of a name
internal val LocalizedStringMapper: (String) -> String = { part: String -> part.capitalize(LocaleList.current) };
