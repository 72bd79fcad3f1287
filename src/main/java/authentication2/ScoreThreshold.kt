/*
 * Pairs a match score with an optional threshold, which may be null.
 */
package authentication2

data class ScoreThreshold(val score: Long, val threshold: Long?)
