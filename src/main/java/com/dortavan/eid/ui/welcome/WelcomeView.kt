package com.dortavan.eid.ui.welcome

import android.content.Intent

/**
 * Screen contract; awaitFinish suspends so the wait for the application's initialization can leave the main thread.
 */
interface WelcomeView {
    fun currentIntent(): Intent
    fun navigateNext()
    fun navigateBack()
    fun navigateHome()
    suspend fun awaitFinish()
}
