/*
 * Shows the enrollment-success screen: it caps the font scale of the base context, binds
 * EnrollmentSuccessViewModel to a data-bound layout, sets the window title from a method looked up
 * at runtime, and starts CredentialsLockedRepository. Each later user interaction calls a
 * runtime-resolved method on that same lazily fetched repository.
 */
package com.dramevik.mobileid.enrollment.ui.enrollmentsuccess

import accessibility.FontScaleLimiter
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.analytics3.NamedTarget
import app.loader.FileFormat
import app.loader.KeyTable
import app.loader.RandomSource
import app.loader.SeedSource
import app.loader.StringDecoder
import app.loader.TextUtils2
import android.content.Context
import android.os.Bundle
import com.dortavan.eid.R
import com.dortavan.eid.databinding.EnrollmentSuccessBinding
import credentials.CredentialsLockedRepository
import navigation.bind
import java.lang.reflect.InvocationTargetException
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnrollmentSuccessActivity : AppCompatActivity(), NamedTarget {

    override val name: String = ""

    private val viewModel by viewModel<EnrollmentSuccessViewModel>()
    /**
     * Resolved from Koin on first use; onCreate and onUserInteraction then share this one
     * instance.
     */
    private val presenter by lazy { get<CredentialsLockedRepository>() }


    public override fun attachBaseContext(newBase : Context){
        // The context is wrapped before super receives it, so resources read through it use the
        // capped scale.
        super.attachBaseContext(FontScaleLimiter.limitFontScale(newBase))
    }

    public override fun onCreate(savedInstanceState : Bundle?){
        super.onCreate(savedInstanceState)
        viewModel.bind(this)
        val binding : EnrollmentSuccessBinding = DataBindingUtil.setContentView(this, R.layout.activity_enrollment_success)
        // Without a lifecycle owner, LiveData-backed bindings in the layout would not update.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Class and method are resolved by reflection from encoded names
        val classKey1 = KeyTable.key()
        val classKey2 = KeyTable.key()
        // Each argument is a key XORed with a constant: (c.inv() and k) or (k.inv() and c) equals
        // k xor c.
        val titleClass = Class.forName(StringDecoder.decode("",
                ((21514.inv() and classKey1) or (classKey1.inv() and 0x540a)).toShort(),
                ((30666.inv() and classKey2) or (classKey2.inv() and 0x77ca)).toShort()))
        val methodKey1 = RandomSource.key()
        val methodKey2 = RandomSource.key()
        val titleMethod = titleClass.getMethod(TextUtils2.decode("",
                ((15743.inv() and methodKey1) or (methodKey1.inv() and 0x3d7f)).toShort(),
                ((methodKey2 or 0x42ce) and (methodKey2.inv() or 17102.inv())).toShort()), Int::class.java)
        // The method is called with a string resource id. Any exception it throws is unwrapped
        // from InvocationTargetException and rethrown as is.
        val customProbedActivityTitle = try {
            titleMethod.isAccessible = true
            titleMethod.invoke(this, R.string.touch_id_alert_title)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as String?
        title = customProbedActivityTitle
        viewModel.loadJob

        presenter.onStart()
    }
    override fun onUserInteraction() {
        val repository = presenter
        // Class and method are resolved by reflection from encoded names
        val classKey1 = (KeyTable.key() xor 0x51d9).toShort()
        val classKey2 = KeyTable.key()
        val repositoryClass = Class.forName(TextUtils2.unmask("", classKey1,
                ((6040.inv() and classKey2) or (classKey2.inv() and 0x1798)).toShort()))
        val methodKey = SeedSource.key()
        val interactionMethod = repositoryClass.getMethod(FileFormat.decode("",
                (((-5760).inv() and methodKey) or (methodKey.inv() and 0x167f.inv())).toShort()))
        try {
            interactionMethod.isAccessible = true
            // Called with no arguments on the repository fetched at the start of this method.
            interactionMethod.invoke(repository)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
