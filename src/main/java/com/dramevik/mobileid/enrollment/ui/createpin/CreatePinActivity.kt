/*
 * Hosts the create-PIN screens. The base context is wrapped to cap the font scale before any
 * layout inflates. Then pin_flow_activity is set as the content, and a back-press callback bound
 * to this activity's lifecycle is registered.
 */
package com.dramevik.mobileid.enrollment.ui.createpin

import accessibility.FontScaleLimiter
import app.analytics3.NamedTarget
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dortavan.eid.R

class CreatePinActivity : AppCompatActivity(), NamedTarget {

    override val name: String = SCREEN_NAME

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(FontScaleLimiter.limitFontScale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pin_flow_activity)
        onBackPressedDispatcher.addCallback(this, CreatePinBackPressCallback())
    }

    companion object {
        private const val SCREEN_NAME = "Create PIN Activity"
    }
}
