package messaging

import app.firebase.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage

val Firebase.messaging: FirebaseMessaging
    get() = FirebaseMessaging.getInstance()

/**
 * Data map entries are copied first, so a bundle key with the same name overwrites the data value
 * in the result.
 */
fun remoteMessage(to: String, init: RemoteMessage.Builder.() -> Unit):RemoteMessage {
    // The builder combines its data map and bundle (a bundle key overwrites a data value) and
    // drops "from" from its own bundle after the copy.
    return RemoteMessage.Builder(to).apply(init).build()
}

const val LIBRARY_NAME: String = "fire-fcm-ktx"
