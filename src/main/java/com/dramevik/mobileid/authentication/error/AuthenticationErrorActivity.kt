/*
 * Shows the authentication error screen in Compose for the error type carried by the launching
 * intent. The type is read lazily from the intent extra and passed to the view model as its Koin
 * parameter. onCreate then binds the view model through EventBinder, sets the screen content and
 * installs a back handler that closes the whole task.
 */
package com.dramevik.mobileid.authentication.error

import navigation.EventBinder
import accessibility.FontScaleLimiter
import app.analytics3.NamedTarget
import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import app.log3.LoggerFactory as AnalyticsTrackerFactory
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import errorscreen.AuthenticationErrorScreen

class AuthenticationErrorActivity : AppCompatActivity(), NamedTarget {
    override val name: String = "Authentication Error Screen"

    private val log by AnalyticsTrackerFactory.DEFAULT.create()

    /**
     * The extra "ERROR_TYPE" must be present and hold an AuthenticationError; a missing or
     * different value fails on first access, since the cast is non-null.
     */
    private val errorType: AuthenticationError by lazy {
        intent.getSerializableExtra("ERROR_TYPE") as AuthenticationError
    }

    private val viewModel: AuthenticationErrorViewModel by viewModel { parametersOf(errorType) }

    override fun attachBaseContext(newBase: Context) {
        // The wrapped context must go to super here, so that resources created later use the
        // limited font scale.
        super.attachBaseContext(FontScaleLimiter.limitFontScale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading errorType here resolves the extra before the view model is created.
        log.d { "launch AuthenticationErrorActivity with error type: $errorType" }
        EventBinder.bind(viewModel, this)
        setContent {
            AuthenticationErrorScreen(viewModel)
        }
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
    }

    companion object
}
