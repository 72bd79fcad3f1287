/*
 * Wraps a lambda as a TimerTask and hands the running task to it.
 */
package app.concurrent

import java.util.TimerTask

class LambdaTimerTask(private val action: (TimerTask) -> Unit) : TimerTask() {
    override fun run() {
        action(this)
    }
}
