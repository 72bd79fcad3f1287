package com.dramevik.mobileid.authentication.error

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.di2.MainModule
import errorscreen.AuthenticationErrorScreen
import navigation.EventBinder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The error screen as AuthenticationErrorActivity sets it up (view model from the main Koin module with the
 * error, its events bound to the activity): it shows the error and hands its button's code back as the result.
 * The activity itself stops in attachBaseContext (FontScaleLimiter looks its classes up by hidden names).
 */
@RunWith(RobolectricTestRunner::class)
class AuthenticationErrorScreenTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun primaryButtonOfTheLockoutDeclinesTheRequest() {
        val app = RuntimeEnvironment.getApplication()
        GlobalContext.startKoin {
            androidContext(app)
            modules(module(moduleDeclaration = MainModule))
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val viewModel = GlobalContext.get().get<AuthenticationErrorViewModel> { parametersOf(AuthenticationError.AttemptsExceeded) }
        EventBinder.bind(viewModel, activity)
        activity.setContent { AuthenticationErrorScreen(viewModel) }
        shadowOf(Looper.getMainLooper()).idle()

        val nodes = composeRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
        fun texts(node: androidx.compose.ui.semantics.SemanticsNode) =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        assertTrue(nodes.any { "Too many attempts" in texts(it) })
        val primary = nodes.first { app.getString(com.dramevik.mobileid.R.string.evvodor_primary_button).uppercase() in texts(it) }
        primary.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertEquals(AuthenticationError.ErrorCode.DECLINE_REQUEST.code, shadowOf(activity).resultCode)
    }
}
