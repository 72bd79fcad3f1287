/*
 * A capture state that carries an optional message, null by default.
 */
package com.dramevik.facecapturesdk

class MessageEvent(val message: String? = null) : BaseCaptureState()
