package com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.front

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import app.capture4.CaptureCallbacks
import app.documentimage.DocumentImageProvider
import app.errors2.ErrorReporter
import cache.CacheFactory
import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.tutorial.DocumentCaptureTutorialActivity
import com.dramevik.mobileid.sdk.features.enrollment.base.ScreenState
import di.DependenciesStore
import enrollment.Destination
import enrollment.EnrollmentNavigator
import enrollment.IpvEngine
import enrollment.di.ContextServiceFactory
import enrollment.di.EnrollmentModuleFactory
import face.SelfieRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import registration.CaptureAnalytics
import registration.EnrollmentCacheHolder
import registration.StepListener
import testing.MapStore
import testing.unused
import ui.accessibility.RetryDecisionUseCase

/** The enrollment navigator's capture step opens the front capture, which asks for the camera and follows its readiness. */
@RunWith(RobolectricTestRunner::class)
class CaptureIdFrontActivityTest {

    private var ready: Observer<Boolean>? = null

    private val camera = object : CaptureCallbacks {
        override fun observeReady(owner: Observer<Boolean>) { ready = owner }
        override suspend fun captureWithCallbacks(onSuccess: (List<String>) -> Unit, onError: (Int) -> Unit, onTimeout: () -> Unit) = Unit
        override suspend fun captureSuspending(onSuccess: (List<String>, DocumentImageProvider) -> Unit, onError: (Int) -> Unit, onTimeout: () -> Unit) = Unit
        override fun pause() {}
        override fun invoke(action: Int, vararg args: Any?): Any? = null
    }

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        DependenciesStore.koin = koinApplication {
            androidContext(app)
            modules(module {
                factory(definition = EnrollmentModuleFactory)
                factory(definition = ContextServiceFactory)
                factory<CaptureCallbacks> { camera }
                single { EnrollmentCacheHolder(object : CacheFactory { override fun findCache(name: String) = MapStore() }) }
                single { unused(IpvEngine::class.java) }
                single { unused(StepListener::class.java) }
                single { unused(SelfieRepository::class.java) }
                single { unused(CaptureAnalytics::class.java) }
                single { unused(RetryDecisionUseCase::class.java) }
                single { unused(ErrorReporter::class.java) }
            })
        }.koin
    }

    @After
    fun tearDown() {
        DependenciesStore.koin = null
    }

    @Test
    fun theCaptureStepOpensTheFrontScreenWhichWaitsForTheCamera() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        EnrollmentNavigator(app, unused(IpvEngine::class.java), unused(StepListener::class.java))
            .navigate(Destination.Capture.Screen(false))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CaptureIdFrontActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(CaptureIdFrontActivity::class.java, intent).setup().get()
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())

        // The camera's readiness (false: not loading) makes the screen ready.
        ready!!.onChanged(false)
        assertEquals(ScreenState.ReadyState.INSTANCE, activity.getModel().observedUiState.value)

        // A refused camera goes back to the document tutorial.
        activity.onRequestPermissionsResult(100, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        val back = shadowOf(activity).nextStartedActivity
        assertEquals(DocumentCaptureTutorialActivity::class.java.name, back.component?.className)
        assertTrue(back.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertTrue(activity.isFinishing)
    }
}
