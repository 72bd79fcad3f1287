package com.dramevik.mobileid.mivinix.ui.address

import android.os.Looper
import app.model.Address
import json.JsonParser
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import mivinix.MiviNixRepository
import mivinix.MiviNixStorage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.MapStore

/** The renewal address screen stores the entered address, and the mailing address only when one is given. */
@RunWith(RobolectricTestRunner::class)
class MiviNixAddressViewModelTest {

    private val storage = MiviNixStorage(MapStore(), JsonParser())
    private val viewModel = MiviNixAddressViewModel(MiviNixRepository(storage))
    private val home = Address("1 Main St", "Apt 2", "Springfield", "IL", "62701")
    private val postal = Address("PO Box 9", "", "Springfield", "IL", "62702")

    private fun Job.await() {
        val until = System.currentTimeMillis() + 5_000
        while (!isCompleted && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals(true, isCompleted)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun confirmationWithoutMailingAddressStoresAnEmptyOne() {
        viewModel.address.value = home
        viewModel.mailingAddress.value = postal
        viewModel.confirmation().await()

        runBlocking {
            assertEquals(home, storage.loadAddress())
            assertEquals(Address(), storage.loadMailingAddress())
        }
        assertEquals(false, viewModel.loading.value)
        assertEquals(Unit, viewModel.confirmed.value?.getContent())
    }

    @Test
    fun confirmationWithMailingAddressStoresBoth() {
        viewModel.address.value = home
        viewModel.hasMailingAddress.value = true
        viewModel.mailingAddress.value = postal
        viewModel.confirmation().await()

        runBlocking {
            assertEquals(home, storage.loadAddress())
            assertEquals(postal, storage.loadMailingAddress())
        }
    }
}
