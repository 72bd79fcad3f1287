/*
 * Hosts the PIN update screen: it caps the font scale of its base context, inflates its layout,
 * and on each user interaction calls a no-argument method on the injected
 * CredentialsLockedRepository through reflection.
 */
package com.dramevik.mobileid.ui.pinupdate

import accessibility.FontScaleLimiter
import app.analytics3.NamedTarget
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dortavan.eid.R
import credentials.CredentialsLockedRepository
import java.lang.reflect.InvocationTargetException
import org.koin.android.ext.android.inject
import app.loader.DoubleKeyDecoder
import app.loader.KeySource
import app.loader.SeedSource
import app.loader.ShortKeyDecoder

class UpdatePinActivity :
    AppCompatActivity(),
    NamedTarget {

    override val name: String = "Update PIN Activity"

    /**
     * Injected lazily by Koin, so the repository is resolved the first time onUserInteraction
     * reads it.
     */
    private val viewModel: CredentialsLockedRepository by inject()

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(FontScaleLimiter.limitFontScale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_pin)
    }

    override fun onUserInteraction() {
        val repository = viewModel
        // The repository's callback is resolved by reflection from encoded class and method names.
        val classKey = KeySource.value()
        // The class name is decoded from a fixed string with a key mixed from KeySource's value;
        // Class.forName throws if no such class loads.
        val repositoryClass = Class.forName(
            ShortKeyDecoder.decode(
                "!\u0018|\u0010",
                (((-9722).inv() and classKey) or (classKey.inv() and 0x25f9.inv())).toShort(),
            ),
        )
        val methodKey = SeedSource.value()
        // getMethod finds only public methods with no parameters, so the decoded name must match
        // one on that class.
        val method = repositoryClass.getMethod(
            DoubleKeyDecoder.decode(
                "\u000b",
                ((methodKey or 0xffffe6dd.toInt()) and (methodKey.inv() or (-6435).inv())).toShort(),
                (SeedSource.value() xor 0xffffe82f.toInt()).toShort(),
            ),
        )
        try {
            method.isAccessible = true
            method.invoke(repository)
        } catch (e: InvocationTargetException) {
            // Rethrows the repository's own exception instead of reflection's wrapper; the
            // assertion expects a cause to be set.
            throw e.cause!!
        }
    }
}
