/*
 * Contract for one suspending unit of work with no result.
 */
package com.dortavan.eid.utils

interface SuspendAction {
    suspend fun run()
}
