/*
 * Contract for components with a suspending start and a plain stop.
 */
package com.dortavan.eid.utils

interface Startable {
    suspend fun start()

    fun stop()
}
