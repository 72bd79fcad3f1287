package com.dramevik.facecapturesdk

/**
 * None state: an engine call that ended without an error.
 *
 * (The first commit held this object in Kotlin's compiled form, in Java; its one caller, [MscWrapper],
 * names it as the object it is.)
 */
object NoneState : Result2()
