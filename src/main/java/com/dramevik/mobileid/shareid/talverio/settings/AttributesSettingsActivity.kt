/*
 * Shows a settings screen for shared attributes. onCreate sets a title obtained through a
 * reflected getter, reads two required string extras from the launching intent, and builds
 * AttributesSettingsViewModel through Koin with those two strings as parameters. It then binds the
 * view model to a data-bound layout whose list uses AttributesSettingsAdapter, and asks the view
 * model to load. On destroy, the current attribute list is turned into an id-to-state map and
 * handed back to the view model's cache, so the view model must already be set by onCreate.
 */
package com.dramevik.mobileid.shareid.talverio.settings

import com.dramevik.mobileid.R

import accessibility.FontScaleLimiter
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics3.NamedTarget
import app.loader.DoubleKeyDecoder
import app.loader.ExtraSeed
import app.loader.KeySeed
import app.loader.MessageDecoder
import app.loader.ReflectionNames
import app.loader.ShortKeyDecoder
import app.loader.SwitchSeed
import app.navigation6.ResourcesProvider
import com.dramevik.mobileid.ui.RecyclerDividerFactory
import com.dortavan.eid.databinding.TalveRioSettingsBinding
import java.lang.reflect.InvocationTargetException
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.parametersOf

class AttributesSettingsActivity : AppCompatActivity(), NamedTarget {
    override fun attachBaseContext(newBase: Context) {
        // The base context is swapped for whatever FontScaleLimiter returns, so every resource
        // this activity resolves afterwards uses that context's font scale.
        super.attachBaseContext(FontScaleLimiter.limitFontScale(newBase))
    }

    /**
     * The NamedTarget name is always the empty string here.
     */
    override val name: String get() = ""

    /**
     * Delegates to the back dispatcher and always reports the event as handled.
     */
    fun handleBackPressed(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    private lateinit var viewModel: AttributesSettingsViewModel
    /**
     * Resolved from the Koin scope on first access, which happens when the adapter is built in
     * onCreate; the synchronized mode makes concurrent first reads resolve only once.
     */
    private val dataSource: ResourcesProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get(ResourcesProvider::class, null, null)
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)

        // The title text is fetched reflectively; the class and method names are stored encoded.
        val classSeed = KeySeed.value()
        // Both short arguments come from seed values combined with fixed masks, and
        // ReflectionNames turns them into the class name, so altering either expression changes
        // which class is looked up.
        val titleOwner = Class.forName(
            ReflectionNames.forClass(
                "",
                ((classSeed or 0x4ad9) and (classSeed.inv() or 19161.inv())).toShort(),
                (KeySeed.value() xor 0x3357).toShort()
            )
        )
        val methodKey = (KeySeed.value() xor 0x7a15).toShort()
        val methodSeed = KeySeed.value()
        // The getter is looked up with a single primitive int parameter, matching the string
        // resource id passed to it below.
        val titleGetter = titleOwner.getMethod(
            ReflectionNames.forMethod(
                "",
                methodKey,
                ((19888.inv() and methodSeed) or (methodSeed.inv() and 0x4db0)).toShort()
            ),
            Int::class.javaPrimitiveType
        )
        val titleText = try {
            titleGetter.isAccessible = true
            // This activity is passed as the receiver, so the resolved method must be callable on
            // this instance.
            titleGetter.invoke(this, R.string.shareid_disclosed_attributes_activity_title)
        } catch (e: InvocationTargetException) {
            // Unwraps the reflective wrapper so callers see the getter's own exception.
            throw e.cause!!
        }
        // Casting to String? lets a null result clear the title instead of failing.
        title = titleText as String?

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A missing intent, missing extras or an absent key all yield null, which requireNotNull
        // then rejects with IllegalArgumentException.
        val firstExtra = intent?.extras?.let { extras ->
            val keySeed = ExtraSeed.value()
            extras.getString(
                ShortKeyDecoder.decode(
                    "",
                    (((-13441).inv() and keySeed) or (keySeed.inv() and 0x3480.inv())).toShort()
                )
            )
        }
        val messageSeed = KeySeed.value()
        // Computed once before either check, so both missing-extra failures report the same
        // message.
        val missingParamMessage = MessageDecoder.decode(
            "",
            ((messageSeed or 0x6ce6) and (messageSeed.inv() or 27878.inv())).toShort()
        )
        val firstArgument = requireNotNull(firstExtra) { missingParamMessage }
        val secondExtra = intent?.extras?.let { extras ->
            val firstSeed = SwitchSeed.value()
            val secondSeed = SwitchSeed.value()
            extras.getString(
                DoubleKeyDecoder.decode(
                    "",
                    (((-22056).inv() and firstSeed) or (firstSeed.inv() and 0x5627.inv())).toShort(),
                    (((-27857).inv() and secondSeed) or (secondSeed.inv() and 0x6cd0.inv())).toShort()
                )
            )
        }
        val secondArgument = requireNotNull(secondExtra) { missingParamMessage }

        // Koin hands these parameters over by position, so swapping the two arguments changes
        // which value the view model receives.
        val parameters = { parametersOf(firstArgument, secondArgument) }
        val scope = getKoinScope()
        // Reading value at once ties the view model to this activity's viewModelStore; after
        // recreation the stored instance is returned and the factory and parameters go unused.
        viewModel = ViewModelLazy(
            AttributesSettingsViewModel::class,
            { viewModelStore },
            {
                getViewModelFactory(
                    this,
                    AttributesSettingsViewModel::class,
                    null,
                    parameters,
                    null,
                    scope
                )
            }
        ).value

        DataBindingUtil.setContentView<TalveRioSettingsBinding>(this, R.layout.attribute_consent_settings)
            .also {
                it.setViewModel(viewModel)
                // Setting the lifecycle owner lets LiveData bound in the layout refresh the views.
                it.setLifecycleOwner(this)
                it.recyclerView.layoutManager = LinearLayoutManager(it.recyclerView.context)
                it.recyclerView.adapter = AttributesSettingsAdapter(dataSource)
                it.recyclerView.addItemDecoration(RecyclerDividerFactory(it.recyclerView.context).decoration)
            }

        viewModel.load()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null attribute list saves nothing; with duplicate ids, toMap keeps the last pair, so
        // [(a, on), (a, off)] becomes {a=off}.
        viewModel.attributes.value?.map {
            it.id to it.state
        }?.let {
            viewModel.saveToCache(it.toMap())
        }
    }
}
