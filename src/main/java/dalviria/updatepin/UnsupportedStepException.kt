/*
 * Thrown by setupCurrentPinState for any PinEvent outside the three handled.
 */
package dalviria.updatepin

internal class UnsupportedStepException : RuntimeException("This step is not supported in given flow.")
