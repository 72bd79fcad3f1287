/*
 * Callbacks for the start and finish of preparation, and for a delivered LivenessResult.
 */
package face

interface PreparationListener {
    fun onPreparationStarted()
    fun onResult(result: LivenessResult)
    fun onPreparationFinished()
}
