/*
 * Carries a face verification score with a threshold that may be null.
 */
package authentication.face

class ScoreWithThreshold(
    val score: Long,
    val threshold: Long?
)
