/*
 * Shows the More screen layout with an action bar that has an up arrow. The bar's title comes from
 * a method that is looked up by reflection and called on this activity with a string resource id.
 * The base context is wrapped with a limited font scale before the activity attaches to it.
 */
package com.dramevik.mobileid.enrollment.base.more.view

import android.content.Context
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import accessibility.FontScaleLimiter

import com.dramevik.mobileid.sdk.features.enrollment.base.R

import java.lang.reflect.InvocationTargetException

import app.loader.ArchiveUtil
import app.loader.RandomSource2
import app.loader.SlotTable
import app.loader.StringDecoder

import app.analytics.NamedScreen

class MoreActivity: AppCompatActivity(), NamedScreen {

    override val name: String get() = "More activity"

    /**
     * Because newBase is wrapped here, every resource lookup this activity makes sees the limited
     * font scale.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(FontScaleLimiter.limitFontScale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_more)

        val titleResId = R.string.mid_sdk_title_enrollment
        // Each seed feeds only the key expression for its own short argument to the class-name
        // decoder.
        val firstSeed = RandomSource2.nextInt()
        val secondSeed = RandomSource2.nextInt()
        // The title text comes from a reflectively resolved method called on this activity
        val ownerClass = Class.forName(ArchiveUtil.decodeString("lU=9\$\u001e\tBco`T3:2[\\\twmL]K",
            ((firstSeed or 0xffffca03.toInt()) and (firstSeed.inv() or (-13821).inv())).toShort(),
            (((-8780).inv() and secondSeed) or (secondSeed.inv() and 0x224b.inv())).toShort()))
        val method = ownerClass.getMethod(
            StringDecoder.decode("edtTvumsm", (SlotTable.nextInt() xor 0xfffff1ea.toInt()).toShort()),
            Int::class.javaPrimitiveType)
        // Errors thrown inside the invoked method arrive wrapped in InvocationTargetException.
        // Rethrowing the cause passes the original exception on, and a null cause ends in a
        // NullPointerException from !!.
        val result = try {
            method.isAccessible = true
            method.invoke(this, titleResId)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // A null result stays null and is passed to setTitle as it is.
        val title = result as String?
        supportActionBar?.apply {
            setTitle(title)
            setDisplayHomeAsUpEnabled(true)
            show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the up arrow as handled, so the superclass never sees it.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
