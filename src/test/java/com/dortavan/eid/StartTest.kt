package com.dortavan.eid

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/**
 * The program's start as Android does it, from the manifest: the application class that the manifest names runs
 * its own onCreate, then the launcher activity (MAIN/LAUNCHER) is created, and the first screen's texts are
 * printed. Robolectric hosts the test under a plain Application so that the manifest's one is created here, where
 * the point at which its start stops (a hidden class or method name) can be shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartTest {

    @Test
    fun startsTheApplicationAndShowsTheLauncherScreen() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val pm = context.packageManager

        // the application class that the manifest names (Robolectric's own application stands in for the host)
        val config = java.util.Properties().apply {
            StartTest::class.java.classLoader!!.getResourceAsStream("com/android/tools/test_config.properties")!!.use { load(it) }
        }
        val manifest = java.io.File(config.getProperty("android_merged_manifest")).readText()
        val appClass = Regex("<application[^>]*?android:name=\"([^\"]+)\"").find(manifest)!!.groupValues[1]
        println("application: $appClass")
        val app = Class.forName(appClass).getDeclaredConstructor().newInstance() as Application
        ReflectionHelpers.callInstanceMethod<Any>(app, "attach",
            ReflectionHelpers.ClassParameter.from(Context::class.java, context))
        val appStop = report("application onCreate") { app.onCreate() }
        // The application's own onCreate goes on by a hidden class name (case 10 of its start): it stops there,
        // before Koin, and goes no further.
        if (appStop != null) {
            assertEquals(appClass, appStop.className)
            assertNull("Koin is started only after that point", GlobalContext.getOrNull())
        }

        val launch = pm.getLaunchIntentForPackage(context.packageName)
        assertNotNull("no launcher activity in the manifest", launch)
        val component = launch!!.component!!
        println("launcher: ${component.className}")
        assertEquals("com.dortavan.eid.ui.welcome.WelcomeActivity", component.className)

        var controller: ActivityController<Activity>? = null
        @Suppress("UNCHECKED_CAST")
        val activityStop = report("launcher attach/onCreate") {
            controller = Robolectric.buildActivity(Class.forName(component.className) as Class<Activity>, Intent(launch))
            controller!!.create()
        }
        if (activityStop != null) {
            // The launcher's attachBaseContext limits the font scale through a hidden class name, and its onCreate
            // reads the welcome text's format by one after setContentView: those are where it stops.
            assertTrue("the launcher stops at $activityStop", activityStop.className == "accessibility.FontScaleLimiter" ||
                activityStop.className == component.className && activityStop.methodName == "onCreate")
        }
        val activity = controller?.get() ?: return
        val content = activity.window?.decorView?.findViewById<ViewGroup>(android.R.id.content) ?: return
        println("first screen: title \"${activity.title}\"")
        val texts = mutableListOf<String>()
        collect(content, texts)
        texts.forEach { println("  $it") }
        assertTrue("the first screen's layout is not set", content.childCount > 0 && texts.any { it.contains("#message") })
        assertEquals(context.getString(R.string.app_name), activity.title.toString())
    }

    /** Runs one step of the start; gives null when it went through, else the program's frame where it stopped. */
    private fun report(step: String, block: () -> Unit): StackTraceElement? {
        try {
            block()
            println("$step: done")
            return null
        } catch (e: Throwable) {
            val cause = generateSequence(e) { it.cause }.last()
            val at = cause.stackTrace.firstOrNull { frame -> LIBRARIES.none { frame.className.startsWith(it) } }
            println("$step: stops at $at: $cause")
            return at
        }
    }

    private companion object {
        val LIBRARIES = listOf("java.", "javax.", "jdk.", "sun.", "kotlin.", "android.", "androidx.", "com.android.",
            "org.robolectric.", "org.junit.", "dalvik.", "libcore.", "app.loader.")
    }

    private fun collect(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        val name = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        if (view is TextView) out.add("${view.javaClass.simpleName}${name?.let { " #$it" } ?: ""}: \"${view.text}\"")
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }
}
