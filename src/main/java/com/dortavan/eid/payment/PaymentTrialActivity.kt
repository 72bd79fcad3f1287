/*
 * Sets up a payment screen: it inflates the layout, calls a method found through reflection to get
 * a string, parses it into a start date and hands that date to a Koin-provided PaymentViewModel
 * bound to the layout. The font scale is capped on the base context before the activity uses it.
 */
package com.dortavan.eid.payment

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dramevik.mobileid.ui.enrollment.EnrollmentMenuActivity
import com.dramevik.mobileid.ui.setupToolbar
import com.dortavan.eid.databinding.PaymentBinding
import app.utils.DateFormats
import accessibility.FontScaleLimiter
import navigation.EventBinder
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.loader.KeySource
import app.loader.RandomSource3
import app.loader.StringDecoder
import app.loader.TextUtils2
import app.analytics3.NamedTarget
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.text.DateFormat
import java.util.Date

class PaymentTrialActivity : AppCompatActivity(), NamedTarget {

    override val name: String = "Payment Trial Screen"

    /**
     * super receives the context returned by FontScaleLimiter, so resources this activity loads
     * come from that context.
     */
    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(FontScaleLimiter.limitFontScale(newBase))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: PaymentBinding = DataBindingUtil.setContentView(this, 2131492924)
        val dateFormatter: DateFormat = DateFormats.defaultDateFormat()
        // Resolves a method by decoded class and method names and calls it with a resource id
        val classKey = KeySource.value()
        // The class and method names are decoded at runtime from key values, so a wrong name makes
        // Class.forName or getMethod throw and onCreate fails.
        val klass = Class.forName(
            TextUtils2.decode(
                "",
                ((classKey or 0xffffe2a1.toInt()) and (classKey.inv() or (-7519).inv())).toShort(),
                (KeySource.value() xor 0xffffde2c.toInt()).toShort()
            )
        )
        val parameterTypes = arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
        val args: Array<Any?> = arrayOf(2131953390)
        val methodKey = RandomSource3.seed()
        val method: Method = klass.getMethod(
            StringDecoder.decodeDoubled(
                "",
                (((-26943).inv() and methodKey) or (methodKey.inv() and 0x693e.inv())).toShort()
            ),
            *parameterTypes
        )
        val result: Any? =
            try {
                // Unwrapping rethrows the invoked method's own exception instead of the reflection
                // wrapper.
                method.isAccessible = true
                method.invoke(this, *args)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        // A non-String result throws ClassCastException, and text the formatter cannot parse
        // throws ParseException, stopping onCreate.
        val paymentStartFrom: Date? = dateFormatter.parse(result as String)
        // The delegate is lazy, so the view model is created at its first use on the next line,
        // with the parsed date as its constructor argument.
        val paymentViewModel: PaymentViewModel by viewModel { parametersOf(paymentStartFrom) }
        EventBinder.bind(paymentViewModel, this)
        binding.setPayment(paymentViewModel)
        binding.toolbar.root.setupToolbar { EnrollmentMenuActivity.start(this) }
    }
}
