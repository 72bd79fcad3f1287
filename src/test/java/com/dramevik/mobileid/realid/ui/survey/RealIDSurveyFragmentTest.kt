package com.dramevik.mobileid.realid.ui.survey

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.ConfigService
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import credentials.CredentialsAdapter
import java.lang.reflect.Proxy
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import realid.RealIdTrackers
import testing.unused

/** The survey's view model works on the WebView of the fragment's current view. */
@RunWith(RobolectricTestRunner::class)
class RealIDSurveyFragmentTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aRecreatedViewHandsItsWebViewToTheViewModel() {
        // the credential is still loading, so no survey address arrives
        val credentials = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CredentialsAdapter::class.java)) { _, _, _ ->
            COROUTINE_SUSPENDED
        } as CredentialsAdapter
        var adapter: SurveyWebViewAdapter? = null
        startKoin {
            modules(module {
                viewModel { RealIDCredentialViewModel("cred-1", credentials) }
                viewModel { params -> SurveyViewModel(unused(ConfigService::class.java), params.get()) }
                viewModel { params ->
                    adapter = params.get()
                    RealIDSurveyViewModel(adapter!!, unused(RealIDSurveyService::class.java), unused(RealIdTrackers::class.java))
                }
            })
        }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = RealIDSurveyFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // the user leaves the survey to the back stack and comes back: a new view, the same view model
        host.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        host.supportFragmentManager.beginTransaction().attach(fragment).commitNow()

        assertSame(fragment.requireView().findViewById<WebView>(R.id.surveyWebview), adapter!!.webView)
    }
}
