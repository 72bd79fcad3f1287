/*
 * Activity whose view model Koin creates with NavigationCommand.AllCredentialsAdded, bound to a
 * data-bound layout. It caps the font scale through the base context. After binding, it sets the
 * window title from the String returned by a reflected method that takes an int.
 */
package com.dramevik.mobileid.enrollment.ui

import app.biometric.ui2.NavigationViewModel as ItemData
import navigation.NavigationCommand
import navigation.bind as bindAllViews
import accessibility.FontScaleLimiter
import app.analytics3.NamedTarget
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dortavan.eid.R
import com.dortavan.eid.databinding.IconTextBinding
import java.lang.reflect.InvocationTargetException
import app.loader.ArchiveUtil
import app.loader.RandomSource2
import app.loader.SeedSource
import app.loader.StringDecoder
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AllCredentialsAddedInfoActivity : AppCompatActivity(), NamedTarget {

    override val name: String = ""

    /**
     * Created lazily on first access, which happens in onCreate.
     */
    private val viewModel: ItemData by viewModel {
        parametersOf(NavigationCommand.AllCredentialsAdded)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context here applies the font-scale limit to every resource this
        // activity reads.
        super.attachBaseContext(FontScaleLimiter.limitFontScale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.bindAllViews(this)
        val binding = DataBindingUtil.setContentView<IconTextBinding>(this, R.layout.activity_all_credentials_added_info)
        binding.data = viewModel
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this

        // The title text is read through a method looked up by reflection
        val ownerSeed = RandomSource2.seed()
        val ownerKey = RandomSource2.seed()
        val titleOwner = Class.forName(
            ArchiveUtil.decode(
                "",
                ((29414.inv() and ownerSeed) or (ownerSeed.inv() and 0x72e6)).toShort(),
                ((ownerKey or 0x74c6) and (ownerKey.inv() or 29894.inv())).toShort()
            )
        )
        val titleGetter = titleOwner.getMethod(
            StringDecoder.unmask("", (SeedSource.seed() xor 0xffffdeee.toInt()).toShort()),
            Int::class.javaPrimitiveType
        )
        val titleText = try {
            titleGetter.isAccessible = true
            // The int is passed as the method's single primitive argument. The result must be a
            // String, or the cast below throws ClassCastException.
            titleGetter.invoke(this, 2131952238)
        } catch (e: InvocationTargetException) {
            // Unwraps the reflection wrapper so the original exception propagates.
            throw e.cause!!
        }
        title = titleText as String
    }
}
