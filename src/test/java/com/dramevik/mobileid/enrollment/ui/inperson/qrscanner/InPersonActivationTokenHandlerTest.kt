package com.dramevik.mobileid.enrollment.ui.inperson.qrscanner

import activation.ActivationToken
import activation.EnrollmentSession
import app.di2.ScannerModule
import app.extras.ExtrasModule
import app.midsdk.CredentialRepository2
import app.midsdk.MidSdkEnrollment
import com.dortavan.eid.ui.onboarding.OnBoardingTimeoutDialogHandler
import com.dramevik.mobileid.enrollment.ui.inperson.deeplink.EnrollmentDeeplinkHandler
import enrollment.EnrollmentListener
import java.lang.reflect.Proxy
import java.net.URI
import java.net.URL
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import testing.unused

/** Activation by deep link: the app's Koin hands the link's activation token to the SDK's enrollment. */
@RunWith(RobolectricTestRunner::class)
class InPersonActivationTokenHandlerTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun theLinksActivationTokenStartsTheSdksActivationEnrollmentAndALinkWithoutItsCodeIsRefused() = runBlocking {
        val configured = ArrayList<EnrollmentSession.EnrollmentParameters>()
        // The SDK object behind CredentialRepository2, which MidSdkEnrollment configures as its EnrollmentSession.
        val sdk = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CredentialRepository2::class.java, EnrollmentSession::class.java)) { _, m, args ->
            if (m.name != "configure") throw UnsupportedOperationException(m.name)
            configured.add(args[0] as EnrollmentSession.EnrollmentParameters)
            Unit
        } as CredentialRepository2
        val koin = startKoin {
            modules(
                module(moduleDeclaration = ExtrasModule.Definition),
                module(moduleDeclaration = ScannerModule),
                module { single { MidSdkEnrollment(sdk, unused(OnBoardingTimeoutDialogHandler::class.java), unused(EnrollmentListener::class.java)) } },
            )
        }.koin
        fun deeplink(code: String) =
            URL("https://enroll.example.test/qr?data=" + Base64.getUrlEncoder().encodeToString(code.toByteArray()))
        val handler = koin.get<EnrollmentDeeplinkHandler>()

        handler.handle(deeplink("https://issuer.example.test/activate?transactionId=t-1&accessToken=a%2Bb&otp=123456"))
        val type = configured.single().enrollmentType as EnrollmentSession.EnrollmentType.ActivationEnrollment
        assertEquals(ActivationToken("t-1", "a+b", URI("https://issuer.example.test/activate"), "123456"), type.activationToken)

        val error = assertThrows(IllegalArgumentException::class.java) {
            runBlocking { handler.handle(deeplink("https://issuer.example.test/activate?transactionId=t-1&accessToken=a")) }
        }
        assertEquals("InPerson QR code: missing otp", error.message)
        assertEquals(1, configured.size)
    }
}
