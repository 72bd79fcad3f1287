package face

/**
 * Generic command dispatch: implementers define what each command code and its arguments mean.
 */
interface CaptureHandler {
	fun dispatch(command: Int, vararg args: Any?): Any?
	fun release()
}
