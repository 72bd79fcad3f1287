/*
 * Builds a loading overlay by inflating a container with a progress bar, optional text and a
 * background image into itself, then styling them from LoaderView XML attributes. The attributes
 * are read through a theme obtained by invoking a no-argument method on the context, with the
 * class and method names decoded at run time. All setup happens once in init. The view starts GONE
 * unless isVisibleByDefault is true, so callers control when it is shown.
 */
package com.dramevik.mobileid.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.google.android.material.textview.MaterialTextView
import com.dramevik.mobileid.common.ui.R
import java.lang.reflect.InvocationTargetException
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.RandomSource
import app.loader.SlotTable
import app.loader.StringDecoder

open class LoaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        // Passing this as root attaches the layout to this FrameLayout, so the lookups below
        // search its new children.
        val view = inflate(context, R.layout.loader_container, this)
        // Each !! throws if the inflated layout lacks that id.
        val progressBar: ProgressBar = view.findViewById(R.id.loaderProgressBar)!!
        val progressText: MaterialTextView = view.findViewById(R.id.loaderText)!!
        val progressLayout = view.findViewById<View>(R.id.loaderContainer)!!
        val backgroundImage = view.findViewById<AppCompatImageView>(R.id.loaderBackgroundImage)!!

        // The theme is obtained through a getter whose class and method names are stored encoded.
        val themeOwner = Class.forName(
            StringDecoder.decode("", (SlotTable.seed() xor 0xffffa897.toInt()).toShort())
        )
        val seed = RandomSource.seed()
        // Because 17511 is 0x4467, this expression equals seed xor 0x4467.
        val base = ((17511.inv() and seed) or (seed.inv() and 0x4467)).toShort()
        val step = (RandomSource.seed() xor 0x1b).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        // For each input character, the loop computes codes[index] = fromCode(code + (key xor (2 *
        // base + index * step))), cycling through KEYS by index.
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            val code = codec.toCode(ch)
            val keys = StringDecoder.KEYS
            val key = keys[index % keys.size].toInt()
            var sum = base.toInt()
            var carry = base.toInt()
            // This loop adds carry to sum using xor and shifted and, so sum ends as base + base;
            // for example, base 5 gives 10.
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            val offset = index * step
            // (a and b) + (a or b) equals a + b, so shifted = sum + index * step; for example, 10
            // + 2 * 3 = 16.
            val shifted = (sum and offset) + (sum or offset)
            // This is key xor shifted.
            val mask = (key or shifted) and (key.inv() or shifted.inv())
            // This again uses the and/or sum identity, so the stored value is fromCode(mask +
            // code).
            codes[index] = codec.fromCode((mask and code) + (mask or code))
            var increment = 1
            // This loop increments index by one.
            while (increment != 0) {
                val next = index xor increment
                increment = (index and increment) shl 1
                index = next
            }
        }
        // After the loop, index equals the number of characters processed, so only the filled
        // slots form the method name.
        val themeGetter = themeOwner.getMethod(String(codes, 0, index))
        val themeResult = try {
            themeGetter.isAccessible = true
            // The method is invoked on the context passed to the constructor, not on this view.
            themeGetter.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val theme = themeResult as Resources.Theme

        theme.obtainStyledAttributes(attrs, R.styleable.LoaderView, 0, 0).apply {
            try {
                val backgroundColor =
                    getColor(
                        R.styleable.LoaderView_loaderBackgroundColor,
                        ContextCompat.getColor(context, R.color.black_40)
                    )
                setBackgroundColor(backgroundColor)
                val progressColor =
                    getColor(
                        R.styleable.LoaderView_progressBarColor,
                        ContextCompat.getColor(context, R.color.colorAccent)
                    )
                // SRC_IN paints the progress colour only where the drawable is opaque, which keeps
                // its shape.
                progressBar.indeterminateDrawable.setColorFilter(
                    progressColor,
                    PorterDuff.Mode.SRC_IN
                )
                val loaderColor =
                    getColor(
                        R.styleable.LoaderView_loaderBackgroundColor,
                        ContextCompat.getColor(
                            context,
                            R.color.background
                        )
                    )
                progressLayout.setBackgroundColor(loaderColor)
                // getDrawable returns null when the attribute is unset, which leaves the image
                // empty.
                val drawable = getDrawable(R.styleable.LoaderView_loaderBackgroundDrawable)
                backgroundImage.setImageDrawable(drawable)

                // Without progressText, the text view keeps whatever visibility the layout gives
                // it.
                if (hasValue(R.styleable.LoaderView_progressText)) {
                    progressText.text = getString(R.styleable.LoaderView_progressText)
                    progressText.setTextColor(
                        getColor(
                            R.styleable.LoaderView_progressTextColor,
                            ContextCompat.getColor(context, R.color.colorAccent)
                        )
                    )
                    progressText.visibility = View.VISIBLE
                }

                // The default is false, so the view is GONE unless the attribute says otherwise.
                visibility = if (getBoolean(R.styleable.LoaderView_isVisibleByDefault, false))
                    View.VISIBLE
                else
                    View.GONE
            } finally {
                // recycle sits in finally so the TypedArray is released even if reading an
                // attribute throws.
                recycle()
            }
        }
    }
}
