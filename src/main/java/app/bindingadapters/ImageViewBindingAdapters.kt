/*
 * Provides a data-binding adapter that shows an optional bitmap in an ImageView. A non-null bitmap
 * is wrapped in a BitmapDrawable that uses Resources fetched through a reflective call on the
 * view's context.
 */
package app.bindingadapters

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import app.loader.KeyTable
import app.loader.NativeUtils
import app.loader.SeedSource
import app.loader.TextUtils2
import java.lang.reflect.InvocationTargetException

@BindingAdapter("mid:bitmap")
fun ImageView.setBitmap(bitmap: Bitmap?) {
    val drawable = if (bitmap != null) {
        val viewContext = context
        // The resources are obtained reflectively from the view's context
        val classKey = KeyTable.key()
        // The class name is decoded at runtime from a key taken from KeyTable.
        val declaringClass = Class.forName(
            TextUtils2.decode("", ((22886.inv() and classKey) or (classKey.inv() and 0x5966)).toShort())
        )
        // Both arguments for decoding the method name are derived from SeedSource.key(), which is
        // read twice here.
        val firstKey = (SeedSource.key() xor 0xffffcdb5.toInt()).toShort()
        val secondSeed = SeedSource.key()
        val method = declaringClass.getMethod(
            NativeUtils.decode(
                "",
                firstKey,
                (((-6675).inv() and secondSeed) or (secondSeed.inv() and 0x1a12.inv())).toShort()
            )
        )
        val result = try {
            method.isAccessible = true
            // The method is invoked with no arguments on the view's context, and its result must
            // be a Resources instance for the cast below.
            method.invoke(viewContext)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside the invoked method instead of the reflection
            // wrapper; a null cause makes this throw a NullPointerException.
            throw e.cause!!
        }
        val resources = result as Resources
        BitmapDrawable(resources, bitmap)
    } else {
        // A null bitmap gives a null drawable, which clears any image the view showed.
        null
    }
    setImageDrawable(drawable)
}
