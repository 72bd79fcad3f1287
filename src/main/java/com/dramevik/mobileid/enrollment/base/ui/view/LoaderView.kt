/*
 * Loading overlay whose colours, optional text and starting visibility come from XML attributes.
 * The init block inflates the layout into this view, then gets a theme through a reflected call on
 * the context. It reads the LoaderView styleable from that theme and applies the values.
 * applyProgressText is static, so the text handling can run on any TypedArray read from that
 * styleable.
 */
package com.dramevik.mobileid.enrollment.base.ui.view

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dramevik.mobileid.sdk.features.enrollment.base.R
import java.lang.reflect.InvocationTargetException
import kotlin.jvm.JvmOverloads
import app.loader.FileFormat
import app.loader.RandomSource3
import app.loader.StringDecoder

open class LoaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        val view = inflate(context, R.layout.loader_container, this)

        // Each !! throws NullPointerException if the inflated layout lacks that id.
        val progressBar: ProgressBar = view.findViewById<ProgressBar>(R.id.loaderProgressBar)!!
        val loaderText: TextView = view.findViewById<TextView>(R.id.loaderText)!!
        val loaderContainer: View = view.findViewById<View>(R.id.loaderContainer)!!

        // The theme comes from a method looked up by reflection on the context
        val themeOwner = Class.forName(
            StringDecoder.decode("", (RandomSource3.seed() xor 0xffff8de6.toInt()).toShort())
        )
        // The bit expression mixes the seed with a constant, and toShort keeps only its low 16
        // bits for decode.
        val themeSeed = RandomSource3.seed()
        val themeGetter = themeOwner.getMethod(
            FileFormat.decode(
                "",
                (((-24683).inv() and themeSeed) or (themeSeed.inv() and 0x606a.inv())).toShort()
            )
        )
        val theme = try {
            themeGetter.isAccessible = true
            themeGetter.invoke(context)
        } catch (e: InvocationTargetException) {
            // Rethrows the wrapped cause, so callers see the exception the reflected method threw
            // rather than the reflection wrapper.
            throw e.cause!!
        }

        (theme as Resources.Theme).obtainStyledAttributes(
            attrs,
            R.styleable.LoaderView,
            0,
            0
        ).apply {
            try {
                // This view and loaderContainer read the same attribute but fall back to different
                // colours, so one XML value sets both while their defaults differ.
                setBackgroundColor(
                    getColor(
                        R.styleable.LoaderView_loaderBackgroundColor,
                        ContextCompat.getColor(
                            context,
                            R.color.mid_sdk_black_40
                        )
                    )
                )
                // SRC_IN paints the colour only where the spinner drawable has pixels, keeping its
                // shape and alpha.
                progressBar.indeterminateDrawable.setColorFilter(
                    getColor(
                        R.styleable.LoaderView_progressBarColor,
                        ContextCompat.getColor(
                            context,
                            R.color.mid_sdk_color_accent
                        )
                    ), PorterDuff.Mode.SRC_IN
                )

                loaderContainer.setBackgroundColor(
                    getColor(
                        R.styleable.LoaderView_loaderBackgroundColor,
                        ContextCompat.getColor(
                            this@LoaderView.context,
                            R.color.mid_sdk_background
                        )
                    ),
                )

                applyProgressText(this, loaderText, context)
                // If isVisibleByDefault is unset or false, the loader starts GONE and a caller
                // must show it.
                visibility = if (getBoolean(
                        R.styleable.LoaderView_isVisibleByDefault, false
                    )
                ) View.VISIBLE else View.GONE
            } finally {
                // Recycling in finally releases the TypedArray even when a lookup throws; it must
                // not be read after this.
                recycle()
            }
        }
    }

    companion object {
        /**
         * Exposes applyProgressText as a plain static method to Java callers.
         */
        @JvmStatic
        fun applyProgressText(
            attributes: TypedArray,
            loaderText: TextView,
            context: Context
        ) {
            // Text, colour and visibility change only when progressText is set; otherwise the
            // TextView keeps its state from the layout.
            if (attributes.hasValue(R.styleable.LoaderView_progressText)) {
                loaderText.text =
                    attributes.getString(R.styleable.LoaderView_progressText)
                loaderText.setTextColor(
                    attributes.getColor(
                        R.styleable.LoaderView_progressTextColor,
                        ContextCompat.getColor(context, R.color.mid_sdk_color_accent)
                    )
                )
                loaderText.visibility = View.VISIBLE
            }
        }
    }
}
