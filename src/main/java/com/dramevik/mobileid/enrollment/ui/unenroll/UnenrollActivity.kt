/*
 * Shows the unenroll layout and sets the action bar title when the activity is created. The title
 * is fetched by reflection: a class and a one-int method are looked up by names decoded from seed
 * values. That method is then invoked on this activity with the title string resource, and its
 * result is cast to String.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dortavan.eid.R
import app.loader.LabelDecoder
import app.loader.MaskSource
import app.loader.ShiftSource
import app.loader.TextDecoder
import java.lang.reflect.InvocationTargetException

internal class UnenrollActivity : AppCompatActivity(R.layout.activity_portal_unenroll) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only when an action bar exists; if there is none, the title is never set.
        supportActionBar?.run {
            // The title text is read through a reflective call on the activity
            val classSeed = ShiftSource.seed()
            val hostClass = Class.forName(TextDecoder.decode("",
                    (((-18206).inv() and classSeed) or (classSeed.inv() and 0x471d.inv())).toShort()))
            val methodKey = (MaskSource.seed() xor 0xffff916b.toInt()).toShort()
            val methodSeed = MaskSource.seed()
            val textGetter = hostClass.getMethod(LabelDecoder.decodePair("", methodKey,
                    ((methodSeed or 0xffff9c34.toInt()) and (methodSeed.inv() or (-25548).inv())).toShort()),
                    Int::class.javaPrimitiveType)
            val text = try {
                textGetter.isAccessible = true
                textGetter.invoke(this@UnenrollActivity, R.string.unenroll_my_vic_action_bar_title)
            } catch (e: InvocationTargetException) {
                // Rethrows the exception raised inside the invoked method in place of the
                // reflective wrapper.
                throw e.cause!!
            }
            title = text as String
        }
    }
}
