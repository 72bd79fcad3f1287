package com.dramevik.facecapturesdk

/**
 * None state: an engine call that ended without an error.
 */
object NoneState : Result2()
