package com.dramevik.mobileid.ui.main.credentials.details.render

import activation.AttributeSet
import activation.SlotStore
import android.os.Looper
import credentials.Credential
import credentials.CredentialsAdapter
import events.EventType2
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The details screen without a render page reloads its values when the SDK updates its own credential. */
@RunWith(RobolectricTestRunner::class)
class NoRenderDocumentDetailsViewModelTest {

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private fun held(name: String): Credential = proxy { method, args ->
        when (method) {
            "getCredentialId" -> "mine"
            "getAttributes" -> proxy<AttributeSet> { _, keys -> if (keys[0] == "nameComposite") name else null }
            "getDocumentSession" -> proxy<SlotStore> { _, _ -> null }
            else -> throw UnsupportedOperationException(method)
        }
    }

    private fun updated(id: String) =
        EventType2.CredentialUpdated(proxy { method, _ -> if (method == "getId") id else throw UnsupportedOperationException(method) })

    private fun settle(viewModel: NoRenderDocumentDetailsViewModel, name: String) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.details.value?.firstValue == name) return
            Thread.sleep(10)
        }
    }

    @Test
    fun anUpdateOfTheShownCredentialReloadsItsValuesAndAnotherCredentialsUpdateDoesNot() {
        val events = MutableSharedFlow<EventType2>(extraBufferCapacity = 4)
        var name = "Ann Lee"
        val adapter = proxy<CredentialsAdapter> { method, _ ->
            when (method) {
                "getEvents" -> events
                "getCredential" -> held(name)
                else -> throw UnsupportedOperationException(method)
            }
        }
        val viewModel = NoRenderDocumentDetailsViewModel("mine", adapter)
        settle(viewModel, "Ann Lee")
        assertEquals("Ann Lee", viewModel.details.value?.firstValue)

        name = "Ann Moe"
        events.tryEmit(updated("other"))
        settle(viewModel, "Ann Moe")
        assertEquals("Ann Lee", viewModel.details.value?.firstValue)

        events.tryEmit(updated("mine"))
        settle(viewModel, "Ann Moe")
        assertEquals("Ann Moe", viewModel.details.value?.firstValue)
    }
}
