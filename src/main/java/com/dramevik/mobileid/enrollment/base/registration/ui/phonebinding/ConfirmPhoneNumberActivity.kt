/*
 * Takes a phone-binding confirmation token from the deep-link data of the launching intent, or of
 * a later intent, and extracts it with BindingOtpParser using the retriever's host. Each non-empty
 * token goes to onCode, which launches TokenReceivedCoroutine on the lifecycle scope.
 * submitPhoneNumber verifies a token through the IpvEngine, sends a PHONE_NUMBER_CORRECT analytics
 * event and then continues on the main dispatcher. If anything fails, it sends
 * PHONE_NUMBER_FAILURE and rethrows. Dependencies come from lazy injection functions, and onCreate
 * binds the layout before it sets the retriever listener and parses the intent.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding

import analytics.AnalyticsEvents
import analytics.AnalyticsSession
import app.config5.SettingsProvider
import enrollment.IpvEngine
import registration.TransactionIdAdder
import registration.PhoneBindingRetriever
import registration.PhoneBindingAnalytics
import registration.ActivityHost
import registration.CodeCallback
import registration.BindingOtpParser
import registration.NetworkAwareExecutionFlow
import enrollment2.EnrollmentCancel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import com.dramevik.mobileid.enrollment.base.ui.view.LoaderView
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentBaseActivity
import com.dramevik.mobileid.sdk.features.enrollment.base.LoaderViewHolder
import com.dramevik.mobileid.sdk.features.enrollment.base.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import androidx.viewbinding.ViewBindings

/**
 * Activity that confirms the phone number binding from a deep link token.
 */
public class ConfirmPhoneNumberActivity : EnrollmentBaseActivity(), CodeCallback, ActivityHost {

    // Dependencies are resolved lazily through the injection functions.
    internal val viewModel = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        DependencyInjectFunction(this, BindingFactoryLambda(this))
    )

    val settings: SettingsProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ConfirmPhoneNumberInjectSettingsProvider(this)() as SettingsProvider }
    internal val phoneRepository: IpvEngine by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ConfirmPhoneNumberInjectIpvEngine(this)() as IpvEngine }
    private val stateHolder: PhoneBindingAnalytics by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ConfirmPhoneNumberInjectPhoneBindingAnalytics(this)() as PhoneBindingAnalytics }

    /**
     * Built eagerly at construction, so reading settings here resolves that lazy injection before
     * onCreate runs.
     */
    private val navigator: PhoneBindingRetriever = PhoneBindingRetriever(this, settings)

    /**
     * Exposed as a Lazy object rather than a delegated property, so callers resolve it through
     * value.
     */
    val analytics: Lazy<NetworkAwareExecutionFlow> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ConfirmPhoneNumberInjectExecutionFlow(this)() as NetworkAwareExecutionFlow }
    val dispatcher: Lazy<EnrollmentCancel> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ConfirmPhoneNumberInjectEnrollmentCancel(this)() as EnrollmentCancel }

    override val name: String = ""

    /**
     * The activity itself serves as the host's context.
     */
    override fun getContext(): Activity = this

    private var binding: LoaderViewHolder? = null

    override fun onCode(code: String) {
        lifecycleScope.launch { TokenReceivedCoroutine(this@ConfirmPhoneNumberActivity, code)() }
    }

    override fun showLoading() { }

    override fun hideLoading() { }

    /**
     * Increments the shared session counter before reading it, so a counter at 4 sends this
     * failure event with sequence 5.
     */
    fun reportError(token: String, error: Exception) {
        val tracker = stateHolder
        val timestamp = AnalyticsSession.startTime
        AnalyticsSession.eventIndex++
        val index = AnalyticsSession.eventIndex
        TransactionIdAdder.addTransactionId(
            AnalyticsEvents.Builder(tracker.category, PhoneBindingAnalytics.Event.PHONE_NUMBER_FAILURE.value)
                .timestamp(timestamp),
            tracker.tracker
        ).sequence(index).build().send()
    }

    suspend fun submitPhoneNumber(token: String) {
        try {
            val result = phoneRepository.verifyOtp(token)
            val tracker = stateHolder
            val timestamp = AnalyticsSession.startTime
            // Reads the counter without incrementing it, so with the counter at 4 the success
            // event reuses sequence 4.
            val index = AnalyticsSession.eventIndex
            TransactionIdAdder.addTransactionId(
                AnalyticsEvents.Builder(tracker.category, PhoneBindingAnalytics.Event.PHONE_NUMBER_CORRECT.value)
                    .timestamp(timestamp),
                tracker.tracker
            ).sequence(index).build().send()
            // withContext suspends until SendOtpTokenDialogCoroutine finishes on the main thread
            // with the verification result.
            withContext(Dispatchers.Main, SendOtpTokenDialogCoroutine(this, result))
        } catch (e: Exception) {
            reportError(token, e)
            // Rethrown after reporting so the calling coroutine still sees the failure.
            throw e
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView = layoutInflater.inflate(R.layout.fragment_confirm_phone, null, false)
        // Holds the id currently being looked up, so the exception below names the first view the
        // layout lacks.
        var missingId = R.id.btn_try_again
        val button = ViewBindings.findChildViewById<Button>(contentView, missingId)
        if (button != null) {
            missingId = R.id.loader
            val loader = ViewBindings.findChildViewById<LoaderView>(contentView, missingId)
            if (loader != null) {
                missingId = R.id.tv_header
                if (ViewBindings.findChildViewById<TextView>(contentView, missingId) != null) {
                    missingId = R.id.tv_subtitle
                    if (ViewBindings.findChildViewById<TextView>(contentView, missingId) != null) {
                        // Header and subtitle are only checked for presence; the holder keeps just
                        // the root, button and loader.
                        binding = LoaderViewHolder(contentView as ConstraintLayout, button, loader)
                        setTitle(R.string.mid_sdk_register)
                        setContentView(requireNotNull(binding) { "" }.root)

                        // The loader shows at once, before any token is processed.
                        requireNotNull(binding) { "" }.loader.visibility = View.VISIBLE
                        requireNotNull(binding) { "" }.button.setOnClickListener {
                            // Each tap launches a new CollectFlowCoroutine on the lifecycle scope.
                            lifecycleScope.launch(block = CollectFlowCoroutine(this))
                        }

                        // Registered before the intent is parsed, so the retriever already has
                        // this activity as its listener when a token arrives.
                        navigator.setListener(this)

                        // An intent without data skips parsing.
                        intent.dataString?.let { parseBindingOtpInternal(it) }

                        onBackPressedDispatcher.addCallback(this, BackPressHandler(this))
                        return
                    }
                }
            }
        }
        // A required view is missing from the inflated layout
        val resourceName = contentView.resources.getResourceName(missingId)
        // Reached only when a lookup returned null; the message carries that view's resource name.
        throw NullPointerException("" + resourceName)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Handles a deep link delivered to the existing instance; setIntent is not called, so
        // intent still returns the original.
        intent.dataString?.let { parseBindingOtpInternal(it) }
    }

    fun parseBindingOtpInternal(uriString: String) {
        val token = BindingOtpParser(navigator.host).parseBindingOtp(uriString)
        // A parse that yields an empty token starts nothing.
        if (token.length > 0) {
            onCode(token)
        }
    }

    public companion object {

        public fun start(context: Context, deepLinkUri: Uri) {
            val intent = Intent(context, ConfirmPhoneNumberActivity::class.java).apply {
                // FLAG_ACTIVITY_NEW_TASK lets start work from a context that is not an activity,
                // such as the application context.
                this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                this.data = deepLinkUri
            }
            context.startActivity(intent)
        }

    }

}
