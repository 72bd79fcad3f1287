package com.dramevik.mobileid.enrollment.base.registration.ui.emailinfo

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.dramevik.mobileid.sdk.features.enrollment.base.FormInputBinding
import com.dramevik.mobileid.sdk.features.enrollment.base.R
import di.EnrollmentKoinContext
import org.koin.android.ext.android.getKoinScope
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import registration.EnterEmailViewModel
import registration.EnterEmailObserver

/**
 * The e-mail step's form (activity_enter_email, bound by EnterEmailBinding): the address and its confirmation, each
 * checked when its field is left, and the continue button. Its model is the SDK Koin's EnterEmailViewModel
 * (ActivityEnrollmentFactory, with this activity as parameter), the model of the binding and the observers.
 * A change of either address's validity refreshes the form (EnterEmailObserver).
 */
class EnterEmailActivity : AppCompatActivity(), KoinComponent {

    @JvmField
    var binding: FormInputBinding? = null

    val viewModel: EnterEmailViewModel by ViewModelLazy(
        EnterEmailViewModel::class,
        { EnterEmailStoreProvider(this).invoke() as ViewModelStore },
        { EnterEmailViewModelInit(this, EnterEmailViewModelParameters(this), getKoinScope()).invoke() as ViewModelProvider.Factory },
    )

    override fun getKoin(): Koin = EnrollmentKoinContext.getKoin()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val form = DataBindingUtil.setContentView<FormInputBinding>(this, R.layout.activity_enter_email)
        form.lifecycleOwner = this
        form.setViewModel(viewModel)
        binding = form
        viewModel.documentState.emailValidLive.observe(this, EnterEmailObserver(this))
        viewModel.reviewState.emailValidLive.observe(this, EnterEmailObserver(this))
    }

    companion object {
        /** The compiled form's stability flags, which EnterEmailObserver reads; no value of it is used. */
        @JvmField
        val flags: Int = 0
    }
}
