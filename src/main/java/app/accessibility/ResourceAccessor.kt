package app.accessibility

import android.content.Context
import androidx.core.content.ContextCompat

/**
 * Reads the app's strings and images from the given context's resources.
 */
class ResourceAccessor(private val context: Context) : ResourceResolver {
    override fun getString(id: Int): String = context.getString(id)

    override fun getDrawable(id: Int) = checkNotNull(ContextCompat.getDrawable(context, id))
}
