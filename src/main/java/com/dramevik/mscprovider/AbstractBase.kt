package com.dramevik.mscprovider

/**
 * Sealed, so every subclass must be declared in this module and package.
 */
sealed class AbstractBase
