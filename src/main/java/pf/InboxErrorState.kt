/*
 * Holds the error message and loading flag, and a default state is loading.
 */
package pf

public data class InboxErrorState(
    val message: String = "",
    val loading: Boolean = true,
)
