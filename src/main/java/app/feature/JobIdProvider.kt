/*
 * Gives each component class name a job ID, drawn at random from 100 to 998 on first request and
 * returned unchanged on later requests for that name.
 */
package app.feature

import android.content.ComponentName
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random

/**
 * Provider for job IDs
 */
class JobIdProvider {
    /**
     * Keyed only by class name, so components in different packages with the same class name share
     * one ID.
     */
    @JvmField
    val jobIds = ConcurrentHashMap<String, Int>()

    fun getJobId(componentName: ComponentName): Int {
        val className = componentName.className
        return if (jobIds.containsKey(className) && jobIds[className] != null) {
            jobIds[className]!!
        } else {
            val newId = Random.nextInt(100, 999)
            jobIds[className] = newId
            newId
        }
    }
}
