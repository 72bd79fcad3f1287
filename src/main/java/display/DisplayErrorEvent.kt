package display

import app.events3.Event2

/**
 * An event asking for the error screen: [error]'s content carries the error code that
 * ErrorEventHandler hands to ErrorDisplayActivity.
 */
class DisplayErrorEvent(val error: Error) : Event2 {
    class Error(val content: Content)

    class Content(val rawMessage: Int)
}
