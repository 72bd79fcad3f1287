package com.dramevik.mobileid.sdk.features.enrollment.base

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import app.config5.SettingsProvider
import book.ErrorBook
import details.ErrorAction
import details.ErrorDetails
import details.ErrorKeys.ErrorIcon
import dialog.StorageService
import event.ProcessEvent
import execution.ApiGateway
import execution.ExecutionResult
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import registration.ActivityHost

/**
 * An enrollment call that breaks off on the network asks the person, in a dialog with the error book's
 * general error, whether to try again: "try again" runs the call once more, "cancel" ends it.
 */
@RunWith(RobolectricTestRunner::class)
class EnrollmentParamsTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private val host = object : ActivityHost {
        override fun getContext(): Activity = activity
        override fun hideLoading() {}
        override fun showLoading() {}
    }

    private val book = object : ErrorBook {
        override fun getError(i: Int) =
            ErrorDetails(ProcessEvent(i), "No connection", "Check the network", false, ErrorIcon.ICON_ERROR, "", ErrorAction.BACK)
        override fun getDescription(i: Int) = getError(i).description
    }

    private val settings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SettingsProvider::class.java)) { _, m, _ ->
        throw UnsupportedOperationException(m.name)
    } as SettingsProvider

    // the gateway only holds its API client for the calls' services; these calls make none
    private val client = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").let {
        it.isAccessible = true
        (it.get(null) as sun.misc.Unsafe).allocateInstance(api.ApiClient::class.java) as api.ApiClient
    }

    private fun run(button: Int, call: () -> String): ExecutionResult<String> {
        val gateway = ApiGateway(client, EnrollmentParams(host, StorageService(book, settings)))
        val result = CompletableFuture<ExecutionResult<String>>()
        Thread { result.complete(runBlocking { gateway.execute { call() } }) }.start()
        idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("No connection", shadowOf(dialog).title)
        assertEquals("Check the network\n\nE 10100", shadowOf(dialog).message)
        dialog.getButton(button).performClick()
        idleUntil { result.isDone }
        return result.get()
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(1)
        }
    }

    @Test
    fun aNetworkFailureIsTriedAgainWhenThePersonAsks() {
        var calls = 0
        val done = run(DialogInterface.BUTTON_POSITIVE) { if (++calls == 1) throw IOException("offline") else "done" }
        assertEquals("done", (done as ExecutionResult.Success).value)
        assertEquals(2, calls)

        ShadowAlertDialog.reset()
        val cancelled = run(AlertDialog.BUTTON_NEGATIVE) { throw IOException("offline") }
        assertSame(ExecutionResult.NetworkFailure, cancelled)
    }
}
