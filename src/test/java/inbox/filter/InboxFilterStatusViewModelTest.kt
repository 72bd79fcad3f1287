package inbox.filter

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.wallet.filter.InboxFilterType
import certificates.CertificateStore
import events.EventType2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resources.ResourceProvider

@RunWith(RobolectricTestRunner::class)
class InboxFilterStatusViewModelTest {

    private val events = object : CertificateStore {
        override fun events(): Flow<EventType2> = emptyFlow()
    }

    private fun viewModel() = InboxFilterStatusViewModel(
        SavedStateHandle(),
        ResourceProvider(ApplicationProvider.getApplicationContext()),
        events,
    )

    @Test
    fun aFilterThatLacksTheSelectedStatusFallsBackToAll() {
        val model = viewModel()
        model.setFilterStatus(ItemState.COMPLETED)

        model.setFilter(InboxFilterType.MESSAGES)
        assertEquals(ItemState.COMPLETED, model.filterStatus.value)

        model.setFilter(InboxFilterType.REQUESTS)
        assertEquals(ItemState.ALL, model.filterStatus.value)
    }
}
