package messaging

import android.os.Bundle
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
    val message = RemoteMessage.Builder(to).apply(init)
    // Create bundle from data and bundle objects
    val combinedBundle:Bundle = Bundle()

    // Process data map (keys and values)
    message.data.entries.forEach{ combinedBundle.putString(it.key, it.value) }

    // Process bundle object
    combinedBundle.putAll(message.bundle)
    // Drop "from" from the builder's own bundle after it has been copied
    message.bundle.remove("from")

    // The message is built from the combined copy, so it keeps "from" even though the builder's
    // bundle loses it.
    return RemoteMessage(combinedBundle)
}

const val LIBRARY_NAME: String = "fire-fcm-ktx"
