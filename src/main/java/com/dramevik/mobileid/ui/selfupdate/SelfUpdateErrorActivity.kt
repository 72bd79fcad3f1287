/*
 * Shows the error screen for a failed self-update. onCreate fills in the inherited error code,
 * type, title and a settings-formatted description, binds the buttons view through the injected
 * binder, then installs a back handler that cancels the result.
 */
package com.dramevik.mobileid.ui.selfupdate

import android.os.Bundle
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dortavan.eid.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.loader.RandomSource
import app.loader.StringDecoder
import settings.Settings
import app.viewaction.ViewActionBinder

/**Activity that displays the details of an update failure
 */

class SelfUpdateErrorActivity : ErrorInfoActivity() {

    /**
     * Koin passes this activity as the construction parameter; the binder is resolved lazily on
     * first access, which happens in onCreate.
     */
    private val reporter : ViewActionBinder by inject {
        parametersOf(this)
    }

    private val config : Settings by inject()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val analytics = StringDecoder.decode("", (RandomSource.next() xor 0x588D).inv().toShort())

        setErrorCode(10406)

        applyErrorType(ErrorInfoActivity.ErrorType.MAN)

        setErrorTitle(getString(R.string.selfupdate_error_msg))

        // The message resource is formatted with a value from the settings
        setErrorDescription(getString(2131953108, config.getMessageArgument()))

        reporter.bindAllViews(
            analytics,
            buttonsView
        )

        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // once the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this))
    }

    companion object


}
