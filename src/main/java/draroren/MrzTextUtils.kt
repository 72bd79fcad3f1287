/*
 * Splits on "\n" only, so empty lines stay and "\r" remains.
 */
package draroren

fun String.splitLines(): List<String> =
    this.split("\n")
