/*
 * Contract for starting, resetting and finishing a tutorial and querying whether it is finished.
 */
package com.dramevik.mobileid.tutorial

interface TutorialController {
    fun finishTutorial()
    fun isFinished(): Boolean
    fun reset()
    fun start()
}
