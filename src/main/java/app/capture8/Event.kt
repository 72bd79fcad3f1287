/*
 * Pairs a capture type with an untyped payload as one value-equal record.
 */
package app.capture8

data class Event(val eventType: CaptureType, val data: Any) {

}
