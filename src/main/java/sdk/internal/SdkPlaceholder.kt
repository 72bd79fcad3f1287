/*
 * An empty public class with no members, state or behavior.
 */
package sdk.internal

@Suppress("unused")
class SdkPlaceholder
