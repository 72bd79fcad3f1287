/*
 * Gets the Locale by casting platformLocale to LocaleConfig; any other type throws.
 */
package app.text.span

import java.util.Locale

internal fun LocaleProvider.toLocale(): Locale = (platformLocale as LocaleConfig).locale
