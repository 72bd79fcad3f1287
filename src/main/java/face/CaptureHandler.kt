package face

/**
 * Generic command dispatch: implementers define what each command code and its arguments mean.
 */
interface CaptureHandler {
	fun dispatch(command: Int, vararg args: Any?): Any? = null
	fun release()

	/** The capture asks for the 2D challenge hint (the controllers' events listener; callers name it both ways). */
	fun onChallenge2dInfo() {}

	fun onInfoChallenge() = onChallenge2dInfo()

	fun showInfoChallenge() = onChallenge2dInfo()
}
