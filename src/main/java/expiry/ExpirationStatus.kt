/*
 * Pairs a reminder tier with its day count, which defaults to 0.
 */
package expiry

data class ExpirationStatus(val expirationType: ReminderState, val days: Long = 0)
