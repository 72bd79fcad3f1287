/*
 * Builds EnumEntries from an enum's constant array, given either directly or through a provider
 * function.
 */
package app.enums

import app.annotations.Experimental
import app.annotations.SinceKotlin

@SinceKotlin("1.8")
@Experimental
fun <E : Enum<E>> enumEntriesFromProvider(provider: () -> Array<E>): EnumEntries<E> {
    // The provider is passed on without being called.
    return EnumEntriesList(provider)
}

@SinceKotlin("1.8")
@Experimental
fun <E : Enum<E>> enumEntriesFromArray(entries: Array<E>): EnumEntries<E> {
    // Reading the size resolves the entries right away.
    return EnumEntriesList { entries }.also { it.size }
}
