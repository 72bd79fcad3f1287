package com.dramevik.mobileid.authentication.error

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import navigation.EventBinder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuthenticationErrorViewModelTest {

    @Test
    fun declineClosesTheErrorScreenWithTheDeclineCode() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val viewModel = AuthenticationErrorViewModel(AuthenticationError.Rejected)
        EventBinder.bind(viewModel, activity)

        viewModel.dispatchAction(AuthenticationError.ErrorCode.DECLINE_REQUEST)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(-2, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
