/*
 * Holds two shared integer size constants, sixteen and nine.
 */
package app.feedback2

object FeedbackDefaults {
    val LARGE_SIZE: Int = 16
    val SMALL_SIZE: Int = 9
}
