/*
 * Declares an empty internal class that has no members or behavior.
 */
package commonmodules

internal class Placeholder
