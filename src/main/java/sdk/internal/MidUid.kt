/*
 * Gives a String its own type; as a value class it is usually unboxed at runtime.
 */
package sdk.internal

@JvmInline
value class MidUid(
    val value: String
)
