/*
 * Keeps a private UnlockEventBuilderFactory and declares no other members.
 */
package analytics.events

class UnlockEventModule(private val unlockEventBuilderFactory: UnlockEventBuilderFactory)
