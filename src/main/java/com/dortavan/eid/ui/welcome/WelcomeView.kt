package com.dortavan.eid.ui.welcome

import android.content.Intent

/**
 * Screen contract; handleIntent suspends so intent processing can leave the main thread.
 */
interface WelcomeView {
    fun getIntent2(): Intent
    fun navigateNext()
    fun navigateBack()
    fun navigateHome()
    suspend fun handleIntent()
}
