package com.dramevik.mscprovider

/**
 * Carries no members; any shared behaviour is left to subclasses.
 */
internal abstract class BaseOptions
