/*
 * Shows a PIN verification dialog. It embeds a supplied RequestPinFragment, adds a keyboard
 * fragment built from InternalPinManager, and forwards PIN length, feature and event updates to
 * the embedded fragment. Results go to the optional callback. The resultReported flag stops
 * onDismiss from adding an onCancel after a result has already been reported. When built with the
 * no-argument constructor, both optionals are empty, so the dialog only inflates its layout and
 * dismisses itself. The start function does not create this dialog directly; it launches
 * VerifyPinCoroutine with an IxsaLorScope.
 */
package app.pin.verification

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.analytics.NamedScreen
import app.log.TopicLogger
import app.pin.PinStep as AnalyticsRouter
import app.pin.PinAuthenticationView
import app.pin.PinEvent
import app.pin.PinException
import app.pin.PinFeature
import app.pin.IxsaLor
import app.pin.RequestPinFragment
import app.pin.InternalPinManager
import app.pin2.PinEmptyPlaceholder
import app.pin2.IxsaLorScope
import app.pin2.PinVerificationBinding
import app.pin2.VerifyPinCoroutine
import com.dramevik.mobileid.sdk.features.authentication.pin.R
import di.DependenciesStore
import java.util.Optional
import kotlinx.coroutines.launch

internal class PinVerificationFragment(
    private val callback: Optional<PinResultCallback>,
    private val pinFragment: Optional<RequestPinFragment>
) : DialogFragment(), PinAuthenticationView, AnalyticsRouter, NamedScreen {
    /**
     * Leaves both values empty, which makes onCreate dismiss the dialog right away.
     */
    constructor() : this(
        callback = Optional.empty(),
        pinFragment = Optional.empty()
    )

    constructor(callback: PinResultCallback, pinFragment: RequestPinFragment) : this(
        callback = Optional.of(callback),
        pinFragment = Optional.of(pinFragment)
    )

    private val loggerProvider = TopicLogger()
    private val logger by loggerProvider
    /**
     * Resolved on first use by the tag that onCreateView adds the fragment under, so it must not
     * be read before that transaction has run.
     */
    private val pinViewLazy by lazy {
        childFragmentManager.findFragmentByTag("_pin_view_fragment_tag_")
                as RequestPinFragment
    }

    private val repositoryLazy by lazy {
        DependenciesStore.resolveKey(InternalPinManager::class, null, null)
    }

    init {
        DependenciesStore
    }

    private val fragmentLock = PinEmptyPlaceholder()

    override val name: String
        get() = title
    private val title = "PIN Verification Fragment"

    private var binding: PinVerificationBinding? = null

    private var pinProvider: IxsaLor? = null

    /**
     * Set by each result path before dismiss(), so the onDismiss that dismiss() triggers sees it
     * and stays silent.
     */
    private var resultReported = false

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dismisses when either value is missing, for example when the dialog was built with the
        // no-argument constructor.
        if (!callback.isPresent || !pinFragment.isPresent) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PinVerificationBinding.inflate(inflater, container)
        // Without both values, returns the bare layout and adds no child fragments.
        if (!callback.isPresent || !pinFragment.isPresent) {
            return binding?.root ?: throw IllegalArgumentException("Required value was null.")
        }
        val fragment = pinFragment.get()
        childFragmentManager.beginTransaction()
            .add(
                R.id.fragment_pin_verification_container_view,
                fragment,
                "_pin_view_fragment_tag_"
            ).commit()
        // Runs the add at once, so the tag lookups in pinViewLazy and onFeatureChanged find the
        // fragment when later calls arrive.
        childFragmentManager.executePendingTransactions()
        viewLifecycleOwner.lifecycleScope.launch {
            pinProvider = repositoryLazy.changePin()
            // Runs after changePin, because showPinKeyboard relies on pinProvider being set.
            showPinKeyboard(savedInstanceState)
        }
        return binding?.root ?: throw IllegalArgumentException("Required value was null.")
    }

    private suspend fun showPinKeyboard(savedInstanceState: Bundle?) {
        // A non-null state means the child fragment manager restores the earlier keyboard
        // fragment, so adding another here would put two in the container.
        if (savedInstanceState == null) {
            val transaction = childFragmentManager.beginTransaction()
            // Throws if changePin has not yet set pinProvider, or if createFragment returns null.
            val fragment = requireNotNull(pinProvider!!.createFragment())
            transaction.add(
                R.id.pin_verification_keyboard,
                fragment
            ).commit()
        }
    }

    /**
     * A dismissal reports onCancel only when no result has been reported yet.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!resultReported) {
            resultReported = true
            callback.ifPresent { it.onCancel() }
        }
    }

    /**
     * The callback hears onCancel here only; onDismiss does not report it again.
     */
    override fun onCancel() {
        resultReported = true
        callback.get().onCancel()
        dismiss()
    }

    override fun onSuccess() {
        // The flag is set before dismiss(), so the onDismiss that follows does not also report
        // onCancel.
        resultReported = true
        callback.get().onSuccess()
        dismiss()
    }

    override fun onPinValueChanged(length: Int) {
        pinViewLazy.onPinStateChanged(length, this)
    }

    override fun onFeatureChanged(pinFeature: PinFeature) {
        // Kept for next(), which fails if this has not run first.
        pin = pinFeature
        (childFragmentManager.findFragmentByTag("_pin_view_fragment_tag_")
                as RequestPinFragment).onPinFeature(pinFeature)
    }

    override fun onEventReceived(event: PinEvent) {
        pinViewLazy.onPinEvent(event)
    }

    private var pin: PinFeature? = null
    override suspend fun next() {
        // Throws a NullPointerException if no feature has arrived through onFeatureChanged yet.
        pin!!.getOperations().startFlow()
    }

    /**
     * Reports the error and closes; onDismiss then reports nothing more.
     */
    override suspend fun onFailure(exception: PinException) {
        resultReported = true
        callback.get().onError(exception)
        dismiss()
    }

    companion object {
        fun start(
            activity: FragmentActivity,
            pinFragment: RequestPinFragment,
            callback: PinResultCallback
        ) {
            // Resolved at once, because the value is read when it is passed to IxsaLorScope below.
            val repository by lazy {
                DependenciesStore.resolveKey(InternalPinManager::class, null, null)
            }
            val flowScope = IxsaLorScope(
                activity,
                pinFragment,
                callback,
                repository
            )
            // The coroutine is tied to that fragment's lifecycle scope and is cancelled when its
            // lifecycle is destroyed.
            flowScope.fragment.lifecycleScope.launch {
                VerifyPinCoroutine(flowScope)()
            }
        }
    }
}
