/*
 * An Event2 holding header and message string resource ids, with code defaulting to zero.
 */
package app.events3

import androidx.annotation.StringRes

class EventHeader (
    @StringRes val header: Int,
    @StringRes val message:Int,
    val code: Int = 0) : Event2
