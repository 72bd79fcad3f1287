package com.dortavan.eid.ui.welcome

import android.content.Intent
import com.dramevik.mobileid.enrollment.ui.inperson.deeplink.Deeplink
import com.dramevik.mobileid.enrollment.ui.inperson.deeplink.DeeplinkStorage
import app.inbox.InboxStateHolder
import java.net.URL
import java.net.URLDecoder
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
            // The URI is URL-decoded before parsing, so a percent-encoded link becomes a plain
            // URL; a malformed result throws from the URL constructor.
            val deeplink = Deeplink.create(
                deeplinkData.resources,
                URL(URLDecoder.decode(deeplinkString.toString(), Charsets.UTF_8.name()))
            ).toString()
            deeplinkData.cache.put("qr_code_deeplink_data", deeplink)
        }

        // A missing "id" extra posts nothing.
        val messageId = intent.getStringExtra("id")
        if (messageId != null) {
            inboxNotificationData.postMessage(messageId)
        }
    }
}
