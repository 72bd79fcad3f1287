package com.dramevik.mobileid.shareid.ui

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.documents.listeners.CredentialInfo
import app.navigation5.ContextBasedActivityStarter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The share screen opened through its launch function gets the extras that its onCreate requires. */
@RunWith(RobolectricTestRunner::class)
class ShareIdActivityTest {

    @Test
    fun launchPutsTheDocumentsExtras() {
        val app = ApplicationProvider.getApplicationContext<Application>()

        ShareIdActivity.launch(ContextBasedActivityStarter(app), CredentialInfo("cred-1", "Driver's licence"), "org.iso.18013.5.1.mDL", "AZ")

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CredentialInfo("cred-1", "Driver's licence"), CredentialInfo.fromIntent(intent))
        assertEquals("org.iso.18013.5.1.mDL", intent.getStringExtra("documentType"))
        assertEquals("AZ", intent.getStringExtra("jurisdictionId"))
    }
}
