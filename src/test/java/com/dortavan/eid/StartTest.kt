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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
        report("application onCreate") { app.onCreate() }

        val launch = pm.getLaunchIntentForPackage(context.packageName)
        assertNotNull("no launcher activity in the manifest", launch)
        val component = launch!!.component!!
        println("launcher: ${component.className}")
        assertEquals("com.dortavan.eid.ui.welcome.WelcomeActivity", component.className)

        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(
            Class.forName(component.className) as Class<Activity>, Intent(launch))
        report("launcher onCreate") { controller.create() }
        report("launcher onStart/onResume") { controller.start().resume().visible() }

        val activity = controller.get()
        println("first screen: title \"${activity.title}\"")
        val texts = mutableListOf<String>()
        collect(activity.window.decorView, texts)
        texts.forEach { println("  $it") }
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        assertTrue("the first screen's layout is not set", content.childCount > 0 && texts.any { it.contains("#message") })
        assertEquals(context.getString(R.string.app_name), activity.title.toString())
    }

    private fun report(step: String, block: () -> Unit) {
        try {
            block()
            println("$step: done")
        } catch (e: Throwable) {
            val cause = generateSequence(e) { it.cause }.last()
            val at = cause.stackTrace.firstOrNull { it.className.startsWith("com.dortavan") || it.className.startsWith("com.dramevik") }
            println("$step: stops at $at: $cause")
        }
    }

    private fun collect(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        val name = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        if (view is TextView) out.add("${view.javaClass.simpleName}${name?.let { " #$it" } ?: ""}: \"${view.text}\"")
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }
}
