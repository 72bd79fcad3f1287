package com.dramevik.mobileid.ui.main.more

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.analytics3.AnalyticsModuleDefinition
import app.di2.CacheMigrationModule
import app.di2.MainModule
import app.di2.configurationModule
import com.dortavan.eid.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.InMemoryStore
import storage.KeyValueStore

/** The More tab opens on the view model that the app's own modules build, its list from the stored configuration. */
@RunWith(RobolectricTestRunner::class)
class MainMoreFromAppModulesTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun theMoreTabOpensFromTheAppsModules() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("configuration", Context.MODE_PRIVATE).edit()
            .putString("configuration", """{"menu":{"itemKeys":["Help","Unknown","Sign out"]}}""").commit()
        startKoin {
            androidContext(app)
            modules(
                configurationModule,
                module(moduleDeclaration = AnalyticsModuleDefinition),
                module(moduleDeclaration = MainModule),
                CacheMigrationModule.module(),
                // The SDK's own store, which its Koin holds.
                module { single<KeyValueStore>(named("secret_shared_prefs")) { InMemoryStore() } },
            )
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().get()
        val fragment = MainMoreFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // Help always; sign out waits for its feature, unknown keys never show.
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(1, list.adapter!!.itemCount)
    }
}
