/*
 * Function ignoring its nullable argument and always returning a single pipe character.
 */
package credentials2

val PipeSeparator: (String?) -> String = { "|" }
