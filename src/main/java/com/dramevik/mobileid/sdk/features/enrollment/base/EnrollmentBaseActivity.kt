package com.dramevik.mobileid.sdk.features.enrollment.base

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import app.analytics.NamedScreen
import app.log3.LoggerFactory
import di.EnrollmentKoinContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * Base of the enrollment screens: a name for the screen trackers, Koin lookups (`inject()`) in the SDK's own Koin (where
 * KoinBootstrap defines what they look up, as the other enrollment screens' `getKoin`), and a full-screen loader, added over
 * the content on first use and hidden until a step shows it.
 */
abstract class EnrollmentBaseActivity : AppCompatActivity(), NamedScreen, KoinComponent {

    override fun getKoin(): Koin = EnrollmentKoinContext.getKoin()

    /** The enrollment screens' logger. */
    val logger by LoggerFactory.DEFAULT.logger()

    val loaderView: View by lazy {
        FrameLayout(this).also {
            it.isClickable = true
            it.visibility = View.GONE
            it.addView(ProgressBar(this), FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            addContentView(
                it,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
    }
}
