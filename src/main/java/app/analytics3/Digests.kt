package app.analytics3

import android.content.Context
import java.security.MessageDigest

/** Digests that the analytics tag their session with. */
object Digests {
    /** SHA-256 of the application's package name, in hex. */
    fun digest(context: Context): String =
        MessageDigest.getInstance("SHA-256").digest(context.packageName.toByteArray())
            .joinToString("") { "%02x".format(it) }
}
