/*
 * Builds the phone-number entry screen and fills its phone input from a Google Identity
 * phone-number hint. onCreate inflates the layout, checks that the required child views exist and
 * wraps three of them in a ScrollViewHolder. It then reaches the holder through methods looked up
 * by runtime-decoded names to set the content view, apply an optional country code from the intent
 * extras, tie the continue button's enabled state to input validity, and run a final startup
 * method. requestPhoneNumberHint starts the hint flow, and phoneHintLauncher hands the result to a
 * static handler resolved the same way. binding is only usable once onCreate has assigned
 * _binding.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.hbb20.CountryCodePicker
import com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding.view.PhoneNumberInput
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentBaseActivity
import com.dramevik.mobileid.sdk.features.enrollment.base.R
import com.dramevik.mobileid.sdk.features.enrollment.base.ScrollViewHolder
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.CoroutineDispatcher
import enrollment2.EnrollmentCancel
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.ClassDecoder
import app.loader.DualDecoder
import app.loader.KeyDecoder
import app.loader.MaskKey
import app.loader.NameDecoder
import app.loader.OffsetKey
import app.loader.PadKey
import app.loader.RouteKey
import app.loader.SaltKey
import app.loader.SeedKey
import app.loader.ShiftKey
import app.loader.StringTable
import app.loader.SymbolDecoder
import app.loader.TextDecoder
import app.loader.TypeDecoder
import app.loader.XorKey
import registration.ActivityHost

/**
 * Activity that also serves as its own ActivityHost, returning itself from getContext.
 */
class EnterPhoneNumberActivity : EnrollmentBaseActivity(),
    ActivityHost {

    override val name: String = ""

    /**
     * Stays null until onCreate assigns it, so anything reading binding must run after that point.
     */
    private var _binding: ScrollViewHolder? = null

    /**
     * requireNotNull throws IllegalArgumentException if this is read before onCreate has set
     * _binding.
     */
    val binding: ScrollViewHolder
        get() = requireNotNull(_binding) { "" }

    /**
     * Koin resolves this lazily on first access and passes this activity as the construction
     * parameter.
     */
    private val viewModel: EnterPhoneNumberViewModel by inject { parametersOf(this) }
    private val navigator: RegistrationNavigator by inject()
    private val analytics: EnrollmentAnalytics by inject()
    private val enrollmentResources: EnrollmentResources by inject()
    /**
     * Kept as the Lazy itself rather than delegated, so callers read .value to get the instance.
     */
    val dispatcher: Lazy<EnrollmentCancel> = inject()

    /**
     * registerForActivityResult must run before the activity starts; as a property initializer it
     * runs during construction. Any exception in this block, including one thrown by the
     * reflective handler, is caught at the end and only logged, so a failed hint leaves the input
     * unchanged.
     */
    val phoneHintLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            try {
                val phoneNumber = Identity.getSignInClient(this).getPhoneNumberFromIntent(result.data)
                logger.d { "Received phone number hint" }
                // The handler class and method are resolved by names decoded at runtime.
                val classKeyFirst = ShiftKey.value()
                val classKeySecond = ShiftKey.value()
                // Each class or method name comes from a decoder given a key and one or two 16-bit
                // arguments, each built by mixing the key's bits with fixed constants and
                // truncating with toShort.
                val targetClass = Class.forName(
                    KeyDecoder.decode(
                        "",
                        ((classKeyFirst or 0xffffb804.toInt()) and (classKeyFirst.inv() or (-18428).inv())).toShort(),
                        ((classKeySecond or 0xffff99fa.toInt()) and (classKeySecond.inv() or (-26118).inv())).toShort(),
                    ),
                )
                val activityTypeKey = SeedKey.value()
                val activityType = Class.forName(
                    StringTable.typeName(
                        "",
                        ((activityTypeKey or 0xffff9c60.toInt()) and (activityTypeKey.inv() or (-25504).inv())).toShort(),
                    ),
                )
                val numberTypeKey = RouteKey.value()
                val numberType = Class.forName(
                    StringTable.typeLabel(
                        "",
                        (((-21117).inv() and numberTypeKey) or (numberTypeKey.inv() and 0x527c.inv())).toShort(),
                    ),
                )
                val nameKeyFirst = SeedKey.value()
                val nameKeySecond = SeedKey.value()
                // getDeclaredMethod also finds non-public methods but needs an exact parameter
                // list: here the resolved activity type followed by the resolved number type.
                val handler = targetClass.getDeclaredMethod(
                    NameDecoder.decode(
                        " \r",
                        (((-17712).inv() and nameKeyFirst) or (nameKeyFirst.inv() and 0x452f.inv())).toShort(),
                        ((nameKeySecond or 0xffff974a.toInt()) and (nameKeySecond.inv() or (-26806).inv())).toShort(),
                    ),
                    activityType,
                    numberType,
                )
                try {
                    handler.isAccessible = true
                    // A null receiver means the resolved method must be static; it receives this
                    // activity and the hinted number.
                    handler.invoke(null, this, phoneNumber)
                } catch (e: InvocationTargetException) {
                    // Unwraps the reflective wrapper so the outer catch logs the handler's own
                    // exception message.
                    throw e.cause!!
                }
            } catch (e: Exception) {
                logger.e { "Phone hint failed: ${e.message}" }
            }
        }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null parent with attachToRoot false returns the layout's root view unattached, ready
        // to become the content view.
        val contentView = layoutInflater.inflate(
            R.layout.fragment_enter_phone,
            null,
            false,
        )

        // findChildViewById returns null when no child has the id. missingViewException builds a
        // NullPointerException that names the missing resource, and the elvis throws it.
        val continueButton = ViewBindings.findChildViewById<Button>(contentView, R.id.btn_continue)
            ?: throw missingViewException(contentView, R.id.btn_continue)
        val phoneNumberInput = ViewBindings.findChildViewById<PhoneNumberInput>(contentView, R.id.input_phone_number)
            ?: throw missingViewException(contentView, R.id.input_phone_number)
        // These two text views are only checked for presence; they are not kept in the holder.
        ViewBindings.findChildViewById<TextView>(contentView, R.id.tv_thank_you)
            ?: throw missingViewException(contentView, R.id.tv_thank_you)
        ViewBindings.findChildViewById<TextView>(contentView, R.id.tv_verify_phone)
            ?: throw missingViewException(contentView, R.id.tv_verify_phone)

        // The layout root must be a ScrollView, or this cast throws ClassCastException.
        _binding = ScrollViewHolder(
            /* scrollView = */ contentView as ScrollView,
            /* button = */ continueButton,
            /* phoneInput = */ phoneNumberInput,
        )

        // Class and member names below are decoded at runtime and invoked reflectively.
        val contentKey = PadKey.value()
        // getMethod only finds public methods; the no-argument method is invoked on this activity
        // and its result is treated as the ScrollViewHolder.
        val contentHolderClass = Class.forName(
            StringTable.className(
                "",
                ((contentKey or 0xffffba09.toInt()) and (contentKey.inv() or (-17911).inv())).toShort(),
            ),
        )
        val contentHolderGetter = contentHolderClass.getMethod(
            StringTable.methodName("", (SeedKey.value() xor 0xffffe5e4.toInt()).toShort()),
        )
        val contentHolder = try {
            contentHolderGetter.isAccessible = true
            contentHolderGetter.invoke(this)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The cast fails unless the reflective call returns a ScrollViewHolder.
        setContentView((contentHolder as ScrollViewHolder).scrollView)
        setTitle(R.string.mid_sdk_register)

        // With no extras, for example when started by a plain intent, the country step is skipped
        // and the picker keeps its default.
        val extras = intent.extras
        if (extras != null) {
            val countryKeyFirst = MaskKey.value()
            val countryKeySecond = MaskKey.value()
            val countryCodeKey = KeyDecoder.decode(
                "",
                ((13116.inv() and countryKeyFirst) or (countryKeyFirst.inv() and 0x333c)).toShort(),
                ((countryKeySecond or 0x2fc8) and (countryKeySecond.inv() or 12232.inv())).toShort(),
            )
            // The country code is applied only when the extras contain the decoded key.
            if (extras.containsKey(countryCodeKey)) {
                val countryHolderClass = Class.forName(
                    StringTable.typeName("", (SaltKey.value() xor 0xffffc60b.toInt()).toShort()),
                )
                val nameShift = (MaskKey.value() xor 0x74b7).toShort()
                val nameCodes = IntArray("".length)
                val nameCursor = CharCursor("")
                var nameLength = 0
                // Rebuilds a name one character at a time: each code is decoded, raised by the
                // shift plus its position, then re-encoded. For example, with shift 3 the
                // character at index 2 with decoded value 100 becomes 105.
                while (nameCursor.hasNext()) {
                    val code = nameCursor.next()
                    val codec = CharCodec.of(code)
                    nameCodes[nameLength] = codec.encode(nameShift + nameLength + codec.decode(code))
                    nameLength++
                }
                val countryHolderGetter = countryHolderClass.getMethod(String(nameCodes, 0, nameLength))
                val countryHolder = try {
                    countryHolderGetter.isAccessible = true
                    countryHolderGetter.invoke(this)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // Takes the phone input from the holder, then fetches its country picker through a
                // decoded accessor.
                val countryInput = (countryHolder as ScrollViewHolder).phoneInput
                val pickerKeyFirst = SaltKey.value()
                val pickerKeySecond = SaltKey.value()
                val countryInputClass = Class.forName(
                    NameDecoder.decode(
                        "",
                        (((-23346).inv() and pickerKeyFirst) or (pickerKeyFirst.inv() and 0x5b31.inv())).toShort(),
                        ((pickerKeySecond or 0xfffff135.toInt()) and (pickerKeySecond.inv() or (-3787).inv())).toShort(),
                    ),
                )
                val pickerGetter = countryInputClass.getMethod(
                    StringTable.accessorName("", (MaskKey.value() xor 0x62ee).toShort()),
                )
                val picker = try {
                    pickerGetter.isAccessible = true
                    pickerGetter.invoke(countryInput)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                (picker as CountryCodePicker).setCountryForNameCode(
                    extras.getSerializable(countryCodeKey) as String?
                )
            }
        }

        val inputHolderKey = XorKey.value()
        val inputHolderClass = Class.forName(
            ClassDecoder.decode(
                "",
                ((inputHolderKey or 0xffffcde1.toInt()) and (inputHolderKey.inv() or (-12831).inv())).toShort(),
            ),
        )
        val inputGetterKey = ShiftKey.value()
        val inputHolderGetter = inputHolderClass.getMethod(
            TextDecoder.decode(
                "",
                (((-21323).inv() and inputGetterKey) or (inputGetterKey.inv() and 0x534a.inv())).toShort(),
            ),
        )
        val inputHolder = try {
            inputHolderGetter.isAccessible = true
            inputHolderGetter.invoke(this)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val phoneInput = (inputHolder as ScrollViewHolder).phoneInput
        // Reading binding inside the lambda is fine because _binding was assigned earlier in this
        // method.
        val onInputValidityChanged: (Boolean) -> Unit = { isValid -> binding.button.isEnabled = isValid }
        val listenerOwnerKeyFirst = XorKey.value()
        val listenerOwnerKeySecond = XorKey.value()
        val listenerOwnerClass = Class.forName(
            DualDecoder.unscramble(
                "",
                (((-16979).inv() and listenerOwnerKeyFirst) or (listenerOwnerKeyFirst.inv() and 0x4252.inv())).toShort(),
                ((listenerOwnerKeySecond or 0xffffdfc3.toInt()) and (listenerOwnerKeySecond.inv() or (-8253).inv())).toShort(),
            ),
        )
        // typeBase and typeStep feed the per-character offset used by the loop below.
        val typeBase = (MaskKey.value() xor 0x5d9f).toShort()
        val typeStepKey = MaskKey.value()
        val typeStep = ((2949.inv() and typeStepKey) or (typeStepKey.inv() and 0xb85)).toShort()
        val typeCodes = IntArray("".length)
        val typeCursor = CharCursor("")
        var typeLength = 0
        // For index i, the loop subtracts mask[i % mask.size] xor (i * typeStep + typeBase). The
        // mask therefore cycles: with a mask of size 4, index 5 uses mask[1].
        while (typeCursor.hasNext()) {
            val code = typeCursor.next()
            val codec = CharCodec.of(code)
            val decoded = codec.decode(code)
            val mask = StringTable.mask
            val maskKey = mask[typeLength % mask.size]
            typeCodes[typeLength] = codec.encode(decoded - (maskKey.toInt() xor (typeLength * typeStep + typeBase)))
            typeLength++
        }
        val listenerType = Class.forName(String(typeCodes, 0, typeLength))
        // The setter is looked up with listenerType as its single parameter. At runtime the Kotlin
        // lambda must be an instance of that type, or invoke throws IllegalArgumentException.
        val listenerSetter = listenerOwnerClass.getMethod(
            TextDecoder.unscramble(
                "",
                (RouteKey.value() xor 0xffffca66.toInt()).toShort(),
                (RouteKey.value() xor 0xffffe502.toInt()).toShort(),
            ),
            listenerType,
        )
        try {
            listenerSetter.isAccessible = true
            // Registers the callback on the phone input, so each validity change enables or
            // disables the continue button.
            listenerSetter.invoke(phoneInput, onInputValidityChanged)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        val buttonHolderKey = MaskKey.value()
        val buttonHolderClass = Class.forName(
            TextDecoder.unshuffle(
                "",
                ((14320.inv() and buttonHolderKey) or (buttonHolderKey.inv() and 0x37f0)).toShort(),
                (MaskKey.value() xor 0x47ec).toShort(),
            ),
        )
        val buttonGetterKey = SeedKey.value()
        val buttonHolderGetter = buttonHolderClass.getMethod(
            StringTable.symbol(
                "",
                (((-11717).inv() and buttonGetterKey) or (buttonGetterKey.inv() and 0x2dc4.inv())).toShort(),
            ),
        )
        val buttonHolder = try {
            buttonHolderGetter.isAccessible = true
            buttonHolderGetter.invoke(this)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        (buttonHolder as ScrollViewHolder).button.setOnClickListener {
            lifecycleScope.launch {
            }
        }

        // The callback is enabled from the start and bound to this activity's lifecycle; back
        // simply finishes the screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        // createdAt lives in the companion, so it is shared by all instances and overwritten on
        // each creation, including recreation after a configuration change.
        createdAt = System.currentTimeMillis()

        val startupClass = Class.forName(
            SymbolDecoder.decode("", (PadKey.value() xor 0xffffe13a.toInt()).toShort()),
        )
        val startupKeyFirst = XorKey.value()
        val startupKeySecond = XorKey.value()
        val startupMethod = startupClass.getMethod(
            TypeDecoder.decode(
                "",
                (((-13850).inv() and startupKeyFirst) or (startupKeyFirst.inv() and 0x3619.inv())).toShort(),
                (((-27002).inv() and startupKeySecond) or (startupKeySecond.inv() and 0x6979.inv())).toShort(),
            ),
        )
        // The startup method runs last, after the content, country, listener and click handler are
        // in place.
        try {
            startupMethod.isAccessible = true
            startupMethod.invoke(this)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    /**
     * Returns the exception rather than throwing it, so callers can use it as the right side of an
     * elvis with throw. getResourceName throws Resources.NotFoundException if the id is unknown.
     */
    private fun missingViewException(view: View, id: Int): NullPointerException {
        val resourceName = view.resources.getResourceName(id)
        val shiftKey = PadKey.value()
        val shift = (((-1687).inv() and shiftKey) or (shiftKey.inv() and 0x696.inv())).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var length = 0
        // The message prefix is rebuilt by subtracting (shift xor index) from each decoded
        // character. For example, with shift 6 the character at index 1 drops by 7.
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.of(code)
            codes[length] = codec.encode(codec.decode(code) - (shift.toInt() xor length))
            length++
        }
        // The prefix is concatenated directly with the full resource name, such as
        // package:id/entry.
        return NullPointerException(String(codes, 0, length) + resourceName)
    }

    /**
     * On success, the returned PendingIntent is wrapped and launched through phoneHintLauncher,
     * whose callback handles the result. On failure, the error is only logged and no UI changes.
     */
    fun requestPhoneNumberHint() {
        val intent = GetPhoneNumberHintIntentRequest.builder().build()
        Identity.getSignInClient(this).getPhoneNumberHintIntent(intent)
            .addOnSuccessListener { pendingIntent ->
                phoneHintLauncher.launch(IntentSenderRequest.Builder(pendingIntent).build())
            }
            .addOnFailureListener { e -> logger.e { "Hint request failed: $e" } }
    }

    public override fun showLoading() {}

    public override fun hideLoading() {}

    companion object {
        /**
         * Companion fields are process-wide, not per activity instance.
         */
        var createdAt: Long = 0
        var retryCount: Int = 0

        @JvmStatic
        fun onPhoneNumberReceived(activity: EnterPhoneNumberActivity, phoneNumber: String) {
            // Resolves a no-argument method on the activity and casts its result to
            // ScrollViewHolder to reach the phone input.
            val holderKey = SaltKey.value()
            val holderClass = Class.forName(
                StringTable.symbol(
                    "",
                    ((holderKey or 0xffffda0f.toInt()) and (holderKey.inv() or (-9713).inv())).toShort(),
                ),
            )
            val getterKey = MaskKey.value()
            val holderGetter = holderClass.getMethod(
                SymbolDecoder.decode(
                    "",
                    ((25347.inv() and getterKey) or (getterKey.inv() and 0x6303)).toShort(),
                ),
            )
            val holder = try {
                holderGetter.isAccessible = true
                holderGetter.invoke(activity)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val phoneInput = (holder as ScrollViewHolder).phoneInput
            val inputShift = (OffsetKey.value() xor 0xef2).toShort()
            val inputKey = OffsetKey.value()
            // Both the input's class and the setter's parameter type are resolved by name.
            // getMethod needs the exact parameter type to match.
            val inputClass = Class.forName(
                TypeDecoder.decode(
                    "",
                    inputShift,
                    ((inputKey or 0x495f) and (inputKey.inv() or 18783.inv())).toShort(),
                ),
            )
            val numberType = Class.forName(
                StringTable.argTypeName("", (MaskKey.value() xor 0x69bb).toShort()),
            )
            val setterKeyFirst = PadKey.value()
            val setterKeySecond = PadKey.value()
            val numberSetter = inputClass.getMethod(
                DualDecoder.decode(
                    "",
                    (((-12714).inv() and setterKeyFirst) or (setterKeyFirst.inv() and 0x31a9.inv())).toShort(),
                    ((setterKeySecond or 0xffffa49c.toInt()) and (setterKeySecond.inv() or (-23396).inv())).toShort(),
                ),
                numberType,
            )
            try {
                numberSetter.isAccessible = true
                // Writes the hinted number into the phone input. Exceptions from the setter are
                // unwrapped and reach the catch in phoneHintLauncher.
                numberSetter.invoke(phoneInput, phoneNumber)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }
    }

    /**
     * Satisfies ActivityHost by returning this activity as the context.
     */
    public override fun getContext(): Activity {
        return this
    }
}
