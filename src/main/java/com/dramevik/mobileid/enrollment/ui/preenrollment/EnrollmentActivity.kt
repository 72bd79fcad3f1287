/*
 * Sets up the enrollment screen. It caps the font scale before the base context is attached. It
 * wires the action bar so navigation pops the nav stack or falls back to the activity's back
 * handling, while the logo opens the enrollment menu. It then chooses the graph's start
 * destination from a boolean intent extra. After the graph is set, it calls a
 * single-boolean-argument method on the injected credentials repository through reflection,
 * passing false. The class and method names are produced at runtime by decoders fed from
 * SeedSource and KeySource. setContentView must come first because the lazy navController lookup
 * needs nav_host_fragment in the inflated layout.
 */
package com.dramevik.mobileid.enrollment.ui.preenrollment

import accessibility.FontScaleLimiter
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.analytics3.NamedTarget
import app.credentials.CredentialsLockedRepository
import app.loader.KeySource
import app.loader.NameDecoder
import app.loader.PairKeyDecoder
import app.loader.SeedSource
import app.loader.StringDecoder
import app.navigation.findNavController
import com.dramevik.mobileid.R
import com.dramevik.mobileid.ui.enrollment.EnrollmentMenuActivity
import com.dramevik.mobileid.ui.setupActionBar
import org.koin.android.ext.android.inject
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class EnrollmentActivity : AppCompatActivity(), NamedTarget {

    private val navController by lazy { this.findNavController(R.id.nav_host_fragment) }
    private val controller: CredentialsLockedRepository by inject()

    override val name: String = "Enrollment Screen"

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(FontScaleLimiter.limitFontScale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enrollment)
        setupActionBar(
            rootView = window.decorView.rootView,
            navigation = {
                if(!navController.popBackStack()){
                    onBackPressedDispatcher.onBackPressed()
                }
            },
            logo = {
                EnrollmentMenuActivity.launch(this)
            }
        )
        val seed = SeedSource.next()
        // The extra's key comes from StringDecoder rather than the companion constants; a missing
        // extra reads as false, which starts at introScreenFragment.
        val withoutDefaultMethod = intent.getBooleanExtra(
            StringDecoder.decode("", ((seed or -0x60cc) and (seed.inv() or (-24780).inv())).toShort()),
            false
        )
        val graph = navController.navInflater.inflate(R.navigation.nav_enrollment)
        val destinationId =
            if (withoutDefaultMethod) R.id.introScreenWithoutDefaultMethodFragment else R.id.introScreenFragment
        graph.setStartDestination(destinationId)
        // The intent extras become the start destination's arguments.
        navController.setGraph(graph, intent.extras)

        // The target class and method names are stored encoded and resolved at runtime
        val repository = controller
        // The class key, class seed and method seed come from three KeySource.next calls in this
        // order.
        val classKey = (KeySource.next() xor -0x1e2e).toShort()
        val classSeed = KeySource.next()
        val targetClass = Class.forName(
            PairKeyDecoder.decode(
                "",
                classKey,
                ((classSeed or -0x5f12) and (classSeed.inv() or (-24338).inv())).toShort()
            )
        )
        // getMethod matches only a public method whose one parameter is primitive boolean; a boxed
        // Boolean parameter would not match and throws NoSuchMethodException.
        val parameterTypes = arrayOf<Class<*>?>(Boolean::class.javaPrimitiveType)
        val arguments = arrayOf<Any?>(false)
        val methodSeed = KeySource.next()
        val method: Method = targetClass.getMethod(
            NameDecoder.decode("", (((-27825).inv() and methodSeed) or (methodSeed.inv() and 0x6cb0.inv())).toShort()),
            *parameterTypes
        )
        try {
            method.isAccessible = true
            method.invoke(repository, *arguments)
        } catch (e: InvocationTargetException) {
            // Rethrowing the cause surfaces the invoked method's own exception instead of the
            // reflection wrapper; a null cause would fail the !! with a NullPointerException.
            throw e.cause!!
        }
    }

    companion object {
        const val WITH_DEFAULT_METHOD_KEY = "withDefaultMethod"
        const val ENROLLMENT_FLOW_KEY = "enrollmentFlow"
    }
}
