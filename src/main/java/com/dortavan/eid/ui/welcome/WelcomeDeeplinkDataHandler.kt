package com.dortavan.eid.ui.welcome

import android.content.Intent
import com.dramevik.mobileid.enrollment.ui.inperson.deeplink.Deeplink
import com.dramevik.mobileid.enrollment.ui.inperson.deeplink.DeeplinkStorage
import app.inbox.InboxStateHolder
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.log3.LoggerFactory

class WelcomeDeeplinkDataHandler(
    private val deeplinkData: DeeplinkStorage,
    private val inboxNotificationData: InboxStateHolder,
) {
    private val log by LoggerFactory.DEFAULT.loggerProvider()

    /**
     * Runs on the IO dispatcher because decoding, preprocessing and the cache write may block. The
     * deeplink and the message id are handled independently, so one intent can carry both.
     */
    suspend fun handle(intent: Intent) = withContext(Dispatchers.IO) {
        val deeplinkString = intent.data
        if (deeplinkString != null) {
            // The URI is parsed as it is, so its query values stay encoded until they are read; a
            // link the URL constructor rejects, such as a custom scheme, is skipped and nothing is
            // cached.
            try {
                val deeplink = Deeplink.create(
                    deeplinkData.resources,
                    URL(deeplinkString.toString())
                ).toString()
                deeplinkData.cache.put("qr_code_deeplink_data", deeplink)
            } catch (e: MalformedURLException) {
                // Not a link this handler can parse; nothing is cached.
            }
        }

        // A missing "id" extra posts nothing.
        val messageId = intent.getStringExtra("id")
        if (messageId != null) {
            inboxNotificationData.postMessage(messageId)
        }
    }
}
