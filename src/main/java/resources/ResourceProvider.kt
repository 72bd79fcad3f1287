package resources

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import androidx.core.content.ContextCompat
import app.navigation6.ResourcesProvider

/** Reads the app's resources by id from the context it is given (the application context in Koin). */
open class ResourceProvider(private val context: Context) : ResourcesProvider {

    // No call of this provider goes through the dispatch entry.
    override fun dispatch(i1: Int, vararg os: Any?): Any? = null

    override fun getColor(id: Int): Int = ContextCompat.getColor(context, id)

    override fun getDimensionPixelSize(id: Int): Int = context.resources.getDimensionPixelSize(id)

    override fun getInteger(id: Int): Int = context.resources.getInteger(id)

    override fun getString(id: Int): String = context.getString(id)

    override fun getDisplayMetrics(): DisplayMetrics = context.resources.displayMetrics

    override fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    override fun getQuantityString(id: Int, quantity: Int, formatArg: Any): String =
        context.resources.getQuantityString(id, quantity, formatArg)

    override fun getFormattedString(id: Int, vararg parameter: Any): String = context.getString(id, *parameter)

    override fun getStringArray(id: Int): Array<String> = context.resources.getStringArray(id)
}
