package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial

import android.os.Looper
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nfc.NfcState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NfcTutorialViewModelTest {
    private val viewModel = NfcTutorialViewModel()

    private fun report(result: NfcState): TutorialState {
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.onNfcLocationResult(result) }
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.state.value
    }

    @Test
    fun theChipPositionIsShownWhenOneIsFoundAndSwipeWhenSeveralAre() {
        assertEquals(NfcLocation.TOP, (report(NfcState.Located(listOf(NfcLocation.TOP))) as TutorialState.ChipPosition).chipPosition)
        assertEquals(
            NfcLocation.SWIPE,
            (report(NfcState.Located(listOf(NfcLocation.TOP, NfcLocation.BOTTOM))) as TutorialState.ChipPosition).chipPosition
        )
        assertSame(TutorialState.Failure, report(NfcState.Failure))
        assertSame(TutorialState.Ready, report(NfcState.Completed))
    }
}
