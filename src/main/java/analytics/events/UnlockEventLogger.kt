/*
 * Keeps a private UnlockEventBuilderFactory and declares no other members.
 */
package analytics.events

class UnlockEventLogger(private val unlockEventBuilderFactory: UnlockEventBuilderFactory)
