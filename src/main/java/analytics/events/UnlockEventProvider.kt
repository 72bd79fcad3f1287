/*
 * Keeps a private UnlockEventBuilderFactory and declares no other members.
 */
package analytics.events

class UnlockEventProvider(private val unlockEventBuilderFactory: UnlockEventBuilderFactory)
