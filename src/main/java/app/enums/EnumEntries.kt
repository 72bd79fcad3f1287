/*
 * Sealed list interface over an enum's constants; only this module can implement it.
 */
package app.enums

import app.annotations.Experimental
import app.annotations.SinceKotlin

@SinceKotlin("1.8")
@Experimental
sealed interface EnumEntries<E : Enum<E>> : List<E>
