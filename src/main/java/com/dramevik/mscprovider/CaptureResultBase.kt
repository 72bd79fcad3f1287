/*
 * Sealed root that both message and abstract capture results extend.
 */
package com.dramevik.mscprovider

sealed class CaptureResultBase
