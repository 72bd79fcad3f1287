package com.dramevik.mscprovider

/**
 * Carries no members; any shared behaviour is left to subclasses (WrappedError, EmptyRequest), which
 * hand the base an unused null.
 */
internal abstract class BaseOptions(@Suppress("UNUSED_PARAMETER") marker: Any?)
