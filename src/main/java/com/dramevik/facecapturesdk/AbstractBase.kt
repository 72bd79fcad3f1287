package com.dramevik.facecapturesdk

/**
 * Sealed with no subclasses here; subclasses may only be declared within this module and package.
 */
sealed class AbstractBase
