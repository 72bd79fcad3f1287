/*
 * Holds one capture distance as a Float in a data class, compared by value.
 */
package capture.distance

data class CurrentCaptureDistance(val value: Float)
