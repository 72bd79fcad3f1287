/*
 * Hosts the RealID flow for one credential. onCreate reads a required credentialId extra, builds a
 * Koin-backed view model for it, and picks one of three navigation graphs from the application
 * status. The repository, application data and settings are built by provider objects on first
 * read, so nothing is resolved before it is used. onStart and onUserInteraction call a repository
 * method by reflection; onStart also stores a start time in the expiry cache once, and run later
 * checks a stored time against timeoutMillis to show an expiry dialog.
 */
package com.dramevik.mobileid.realid.ui

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.parametersOf
import app.analytics3.NamedTarget
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.customview.widget.Openable
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.developer.RealIDDebugActivity
import com.dramevik.mobileid.realid.model.ApplicationData
import settings.Settings
import credentials.CredentialsLockedRepository
import realid.expiry.ExpiryDialog
import realid.expiry.ExpiryViewModel
import expiry.Task
import kotlinx.coroutines.launch
import app.log3.LoggerFactory
import navigation.ActionDispatcher
import navigation.EventBinder
import navigation.NavigationCommand
import navigation.NavigationEvents
import app.loader.Ji_2
import app.loader.KJ
import app.loader.OA
import app.loader.TJ
import app.loader.VJ
import app.loader.eJ
import app.loader.ew
import app.loader.hV
import app.loader.jV
import app.loader.ow
import app.loader.xB
import app.loader.ym_2
import java.lang.reflect.InvocationTargetException
import java.util.Calendar
import java.util.Objects

internal class RealIDActivity : AppCompatActivity(R.layout.activity_real_id),
    ActionDispatcher,
    NamedTarget, Task {

    /**
     * One instance lives as long as the activity, and all four dispatcher overrides at the end
     * forward to it.
     */
    private val navigationEvents = NavigationEvents()
    private val log: Logger by LoggerFactory.DEFAULT.create()
    /**
     * Lazy because the nav host fragment exists only after the layout passed to the constructor is
     * inflated during super.onCreate, so the first read must come after that call.
     */
    private val navController: NavController by lazy {
        Navigation.findNavController(
            this,
            R.id.nav_host_fragment
        )
    }
    /**
     * Synchronized lazy: the provider runs once on first read, here in onStart or
     * onUserInteraction, and every later read returns that same instance.
     */
    private val credentialsRepository: CredentialsLockedRepository by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        RealIDActivityScopeProvider(this, null, null)
    )
    private val applicationData: ApplicationData by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        RealIDActivityConfigProvider(this, null, null)
    )
    private val settings: Settings by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        RealIDActivityServiceProvider(this, null, null)
    )

    /**
     * Built through ViewModelLazy from a store provider and a Koin factory; it is first created
     * when run or onStart reads it, and it is internal so code outside this class can reach it.
     */
    internal val expiryViewModel: ExpiryViewModel by ViewModelLazy(
        ExpiryViewModel::class,
        RealIDActivityViewModelStoreProvider(this),
        RealIDActivityViewModelProvider(this, null, null, getKoinScope())
    )
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var credentialViewModel: RealIDCredentialViewModel
    override val name: String = "RealID Screen"

    override fun onSupportNavigateUp(): Boolean {
        // navigateUp returns false when there is no destination to go back to, such as the graph's
        // start destination, and the activity then finishes; either way the event counts as
        // handled.
        if (!NavigationUI.navigateUp(navController, null as Openable?)) {
            finish()
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing credentialId extra throws IllegalArgumentException here, so the activity
        // cannot start without one.
        val credentialId = requireNotNull(intent.extras?.getString("credentialId"))
        val koinScope = getKoinScope()
        // The factory passes credentialId to the view model's constructor through parametersOf,
        // and reading .value creates it now rather than on first use.
        credentialViewModel = ViewModelLazy(
            RealIDCredentialViewModel::class,
            { viewModelStore },
            {
                getViewModelFactory(
                    this,
                    RealIDCredentialViewModel::class,
                    null,
                    { parametersOf(credentialId) },
                    null,
                    koinScope
                )
            }
        ).value

        // Resolves the logger and the status text; no message is emitted
        val logger = log
        Objects.toString(applicationData.status)

        // Status is read only at creation, for example APPROVED or PENDING gives the
        // congratulations graph, IN_TRANSFER the data transfer graph, and any other value the
        // filling graph; a later status change takes effect only if the activity is created again.
        val graph = when (applicationData.status) {
            ApplicationData.Status.APPROVED,
            ApplicationData.Status.PENDING -> R.navigation.real_id_congratulations_navigation
            ApplicationData.Status.IN_TRANSFER -> R.navigation.real_id_data_transfer_navigation
            else -> R.navigation.real_id_filling_navigation
        }.let { navController.navInflater.inflate(it) }

        // The graph is set with no start arguments before the action bar is bound, so the up
        // button reflects the graph's start destination.
        navController.setGraph(graph, null)
        NavigationUI.setupActionBarWithNavController(this, navController)
    }

    /**
     * The developer menu is inflated only when settings enable it; otherwise the default behaviour
     * decides.
     */
    override fun onCreateOptionsMenu(menu: Menu) =
        if (settings.isDeveloperMenuEnabled()) {
            menuInflater.inflate(R.menu.dev_menu, menu)
            true
        } else super.onCreateOptionsMenu(menu)

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.menu_developers_options) {
            val intent = Intent(this, RealIDDebugActivity::class.java)
            try {
                // Any exception from this call is swallowed, so the menu action goes on
                // regardless.
                xB.bF()
            } catch (e: Exception) {
            }
            // The target class, parameter type and method name are resolved from encoded strings
            val targetClass = Class.forName(jV.BF("", (ym_2.JF() xor 0xffff8a5b.toInt()).toShort()))
            val typeSeed = OA.JF()
            // Exactly one parameter type, so the lookup finds a public one-argument method, which
            // is then invoked on this activity with the debug intent.
            val parameterTypes = arrayOf<Class<*>>(
                Class.forName(
                    jV.bF("", ((typeSeed or 0x5d7d) and (typeSeed.inv() or 23933.inv())).toShort())
                )
            )
            val nameSeed = hV.JF()
            val secondNameSeed = hV.JF()
            // getMethod finds only public methods, inherited ones included, and throws
            // NoSuchMethodException if none matches.
            val method = targetClass.getMethod(
                eJ.NF(
                    "",
                    (((-10007).inv() and nameSeed) or (nameSeed.inv() and 0x2716.inv())).toShort(),
                    (((-10245).inv() and secondNameSeed) or (secondNameSeed.inv() and 0x2804.inv())).toShort()
                ),
                *parameterTypes
            )
            try {
                method.isAccessible = true
                method.invoke(this, intent)
            } catch (e: InvocationTargetException) {
                // Rethrowing the cause lets callers see the invoked method's own exception instead
                // of the reflection wrapper.
                throw e.cause!!
            }
            // Returning true marks the developer item as handled.
            true
        } else super.onOptionsItemSelected(item)

    override fun onStart() {
        super.onStart()
        val repository = credentialsRepository
        // The repository call is resolved from encoded class and method names
        val classSeed = ew.JF()
        val targetClass = Class.forName(
            jV.wF("", ((19905.inv() and classSeed) or (classSeed.inv() and 0x4dc1)).toShort())
        )
        val nameSeed = ow.JF()
        // No parameter types are given, so a public no-argument method is looked up and invoked on
        // the repository.
        val method = targetClass.getMethod(
            KJ.xF("", (((-26709).inv() and nameSeed) or (nameSeed.inv() and 0x6854.inv())).toShort())
        )
        try {
            method.isAccessible = true
            method.invoke(repository)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        with(expiryViewModel) {
            val keySeed = ew.JF()
            val cacheKey = TJ.kF("", ((3835.inv() and keySeed) or (keySeed.inv() and 0xefb)).toShort())
            // Stored only when absent, so the first start time survives later onStart calls while
            // the cache holds it; the value is epoch milliseconds as decimal text.
            if (cache[cacheKey] == null) {
                cache[cacheKey] = Calendar.getInstance().timeInMillis.toString()
            }
        }
    }

    /**
     * Runs for each touch, key or trackball event dispatched to the activity, calling a
     * no-argument repository method every time.
     */
    override fun onUserInteraction() {
        val repository = credentialsRepository
        // The repository call is resolved from encoded class and method names
        val targetClass = Class.forName(
            VJ.GF(
                "",
                (Ji_2.JF() xor 0xffff9a7d.toInt()).toShort(),
                (Ji_2.JF() xor 0xffffe096.toInt()).toShort()
            )
        )
        val nameKey = (ym_2.JF() xor 0xffffaa2f.toInt()).toShort()
        val nameSeed = ym_2.JF()
        val method = targetClass.getMethod(
            KJ.qF(
                "",
                nameKey,
                ((nameSeed or 0xffffebb8.toInt()) and (nameSeed.inv() or (-5192).inv())).toShort()
            )
        )
        try {
            method.isAccessible = true
            method.invoke(repository)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    override fun run() {
        val expired = with(expiryViewModel) {
            // With no stored time the application is not expired; text that is not a number would
            // make toLong throw NumberFormatException.
            cache["REAL_ID_APPLICATION_STARTED_TIME"]?.toLong().let {
                when {
                    it == null -> false
                    // Example: stored 1000, now 61000 and timeoutMillis 60000 give 60000 - 60000 =
                    // 0, which counts as expired; at now 60999 the remainder is 1 and it is not.
                    timeoutMillis - (Calendar.getInstance().timeInMillis - it) <= 0L -> true
                    else -> false
                }
            }
        }
        if (expired) {
            ExpiryDialog(this) {
                // Launched in lifecycleScope, so if the activity is destroyed before awaitTimeout
                // returns the coroutine is cancelled and finish is never reached.
                lifecycleScope.launch {
                    expiryViewModel.awaitTimeout()
                    finish()
                }
            }.show()
        }
    }

    /**
     * This and the next three overrides pass straight through to navigationEvents.
     */
    override fun navigate(directions: NavDirections) = navigationEvents.navigate(directions)

    override fun navigateToRoute(route: String) = navigationEvents.navigateToRoute(route)

    override fun getNavigationEvents() = navigationEvents.getNavigationEvents()

    override fun postEvent(command: NavigationCommand) = navigationEvents.postEvent(command)

    companion object
}
