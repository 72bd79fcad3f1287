/*
 * Builds a vertical DividerItemDecoration and, if the context yields a drawable for the divider
 * resource, puts that drawable on it. The drawable comes from a reflective call: a class and a
 * method taking one primitive int are resolved from decoded names, then the method is invoked on
 * the context with the resource id. The finished decoration is set once in the constructor and
 * exposed through the decoration field.
 */
package com.dramevik.mobileid.ui

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.DividerItemDecoration
import java.lang.reflect.InvocationTargetException
import app.loader.KeySource
import app.loader.SeedSource
import app.loader.StringDecoder
import app.loader.TextDecoder

class RecyclerDividerFactory @Throws(Throwable::class) constructor(context: Context) {

    @JvmField
    val decoration: DividerItemDecoration

    init {
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val dividerRes = com.dramevik.mobileid.common.ui.R.drawable.recycler_item_divider
        // The divider drawable is looked up reflectively; class and method names are encoded.
        val key = KeySource.next()
        val contextClass = Class.forName(
            StringDecoder.decode(
                "",
                ((20963.inv() and key) or (key.inv() and 0x51e3)).toShort(),
                (KeySource.next() xor 0x7b39).toShort()
            )
        )
        val seed = SeedSource.next()
        val getter = contextClass.getMethod(
            TextDecoder.decode("", (((-29640).inv() and seed) or (seed.inv() and 0x73c7.inv())).toShort()),
            Int::class.javaPrimitiveType
        )
        val result = try {
            // Makes the reflective invoke work even if the resolved method is not public.
            getter.isAccessible = true
            getter.invoke(context, dividerRes)
        } catch (e: InvocationTargetException) {
            // Rethrows the method's own exception instead of the reflection wrapper; a wrapper
            // with no cause ends in a NullPointerException here.
            throw e.cause!!
        }
        val drawable = result as Drawable?
        if (drawable != null) {
            divider.setDrawable(drawable)
        }
        decoration = divider
    }
}
