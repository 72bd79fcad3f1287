/*
 * Models each step of a PIN entry screen as a read-only snapshot of the texts, flags, digit count
 * and dot-row size that the screen renders, built from string resources, settings and PIN length
 * rules. A state never changes after it is built: createState returns a new instance of the same
 * class, carrying the new digit count and button flag, and passes the resource provider, settings,
 * rules and callbacks through unchanged. Subclasses of PinStateBase build that instance in two
 * steps, createErrorState and then createDefaultState, and the choice between them decides whether
 * the hint text stays. The classes nested in PinStates build it in one step. In every concrete
 * class except BlankPinState, onBack calls a private submit, which fires pinValueChangedAction
 * only once the digit count passes that step's check.
 */
package ixsalor

import com.dramevik.mobileid.R
import kotlin.Function0 as Action
import settings.Settings
import app.navigation6.ResourcesProvider as ResourceProvider
import app.utils.emptyString

/**
 * Defaults describe a blank, inert screen: no dots, keyboard off, zero digits, no error flag,
 * close navigation with the filled-bullet icon and a dot row of size 0. Subclasses pass only the
 * values that differ. reminderText is nullable, and PinLengthState and PinLengthChangeState pass
 * null for it.
 */
sealed class PinState(
    val title: String = String.emptyString(),
    val subtitle: String = "",
    val actionText: String = "",
    val allowBack: Boolean = false,
    val pinDisabled: Boolean = false,
    val reminderText: String? = "",
    val actionButtonEnabled: Boolean = false,
    val hintText: String = "",
    val showPinDots: Boolean = false,
    val hasError: Boolean = false,
    val navigationIconRes: Int = R.drawable.ic_pin_filled_bullet,
    val navigationType: NavigationType = NavigationType.CLOSE,
    val keyboardEnabled: Boolean = false,
    val pinDigitCount: Int = 0,
    val iconResId: Int = 0,
    val pinLength: Int = 0,
) : IxsaLorView {

    /**
     * All three conditions must hold. With expectedPinLength 4 and pinDisabled false: 0 or 3
     * digits give false, and 4 or 5 give true. The pinDigitCount > 0 guard keeps an empty entry
     * invalid even when expectedPinLength is 0 or less. No upper bound is checked here.
     */
    fun isPinLengthValid(expectedPinLength: Int): Boolean {
        return !pinDisabled && pinDigitCount > 0 && pinDigitCount >= expectedPinLength
    }

    /**
     * Only PinSuccessState and PinFailureState override this. Every other state, including all
     * PinStateBase subclasses, ignores a reset request.
     */
    override fun resetPin() {
        // No-op by default
    }

    /**
     * BlankPinState keeps this no-op. Every other concrete state overrides it to run its own
     * submit check.
     */
    override fun onBack() {
        // No-op by default
    }

    /**
     * Singleton with zero digits and empty texts. Both factory methods return this same object, so
     * createState on it yields BlankPinState whatever digit count or button flag is passed.
     */
    object BlankPinState : PinStateBase(
        title2 = String.emptyString(),
        subtitle2 = "",
        actionLabel = "",
        showClose = false,
        errorMessage2 = "",
        allowRetry = false,
        hint = "",
        pinVisible = false,
        showKeyboard = false,
        pinLength2 = 0,
    ) {
        /**
         * Both arguments are ignored, so digit input can never move the screen out of the blank
         * state.
         */
        override fun createErrorState(pinDigitCount: Int, actionButtonEnabled: Boolean) = BlankPinState
        override fun createDefaultState() = BlankPinState
    }

    /**
     * Maps its own parameter names onto PinState. showClose becomes pinDisabled, errorMessage2
     * becomes reminderText, allowRetry becomes actionButtonEnabled, pinVisible becomes hasError
     * and pinLength2 becomes pinDigitCount; fullPinLength (the step's PIN length: the stored PIN's for PinLengthState, else the
     * rules' maximum) becomes pinLength, the dot row's size. allowBack and showPinDots are always true for every
     * subclass. Because pinDisabled comes from showClose, a subclass that passes
     * pinLengthConstraints.isRange() there makes isPinLengthValid return false for as long as that
     * is true.
     */
    sealed class PinStateBase(
        val title2: String = String.emptyString(),
        val subtitle2: String = "",
        val actionLabel: String = "",
        val showClose: Boolean = false,
        val errorMessage2: String? = "",
        protected val allowRetry: Boolean = false,
        val hint: String = "",
        val pinVisible: Boolean = false,
        val showKeyboard: Boolean = false,
        protected val pinLength2: Int,
        fullPinLength: Int = pinLength2,
    ) : PinState(
        title = title2,
        subtitle = subtitle2,
        actionText = actionLabel,
        allowBack = true,
        pinDisabled = showClose,
        reminderText = errorMessage2,
        actionButtonEnabled = allowRetry,
        hintText = hint,
        showPinDots = true,
        hasError = pinVisible,
        keyboardEnabled = showKeyboard,
        pinDigitCount = pinLength2,
        pinLength = fullPinLength,
    ), IxsaLorScreen {

        // Once digits have been entered, the new state is reset to its default form
        override fun createState(pinDigitCount: Int, actionButtonEnabled: Boolean): PinState {
            // Example for PinSetupState with 3 digits: createErrorState builds an instance whose
            // hint is the requirement string. createDefaultState then copies that instance's count
            // of 3 and its button flag into a twin with an empty hint, and the twin is returned.
            // With 0 digits, the instance holding the requirement hint is returned instead. For
            // PinLengthState both steps pass an empty hint, so the digit count makes no difference
            // to the result.
            val errorState = createErrorState(pinDigitCount, actionButtonEnabled)
            return if (pinDigitCount > 0) errorState.createDefaultState() else errorState
        }

        /**
         * First PIN creation step. The keyboard is shown, the dots carry no error flag and the dot
         * row is sized by the rules' maxLength. The subtitle fills the help text with the rules'
         * toString() and the settings help value. The hint defaults to the version-requirement
         * string unless a caller passes errorMessage.
         */
        class PinSetupState(
            private val resourcesProvider: ResourceProvider,
            private val settings: Settings,
            private val pinLengthConstraints: PinLengthConstraints,
            pinDigits: Int = 0,
            buttonEnabled: Boolean = false,
            private val pinValueChangedAction: Action<Unit>,
            errorMessage: String = resourcesProvider.getString(R.string.pin_version_requirement),
        ) : PinStateBase(
            title2 = resourcesProvider.getString(R.string.create_secret_pin_title),
            subtitle2 = resourcesProvider.getFormattedString(
                R.string.secret_pin_help_text,
                pinLengthConstraints.toString(),
                settings.getPinHelpValue(),
            ),
            actionLabel = resourcesProvider.getString(R.string.continue_label),
            showClose = pinLengthConstraints.isRange(),
            errorMessage2 = resourcesProvider.getString(R.string.secret_pin_reminder),
            allowRetry = buttonEnabled,
            hint = errorMessage,
            pinVisible = false,
            showKeyboard = true,
            pinLength2 = pinDigits,
            fullPinLength = pinLengthConstraints.maxLength,
        ) {
            /**
             * Omits errorMessage, so the new instance takes the default requirement hint.
             * createState then decides whether to keep it.
             */
            override fun createErrorState(pinDigitCount: Int, actionButtonEnabled: Boolean): PinStateBase {
                return PinSetupState(resourcesProvider, settings, pinLengthConstraints, pinDigitCount, actionButtonEnabled, pinValueChangedAction)
            }

            /**
             * Reads pinDigitCount and actionButtonEnabled from this instance, which
             * createErrorState has just built. The count and button flag therefore carry over, and
             * only the hint is replaced with an empty string.
             */
            override fun createDefaultState(): PinStateBase {
                return PinSetupState(resourcesProvider, settings, pinLengthConstraints, pinDigitCount, actionButtonEnabled, pinValueChangedAction, String.emptyString())
            }

            /**
             * Here the back action submits rather than navigating. With minLength 4: 3 digits do
             * nothing, and 4 digits invoke pinValueChangedAction, provided pinDisabled is false.
             */
            override fun onBack() = submit()

            private fun submit() {
                if (isPinLengthValid(pinLengthConstraints.minLength)) {
                    pinValueChangedAction.invoke()
                }
            }
        }

        /**
         * Confirmation counterpart of PinSetupState, with the same rules, subtitle, hint default
         * and submit check. It uses the confirm title, sets hasError through pinVisible = true and
         * keeps the keyboard off.
         */
        class PinConfirmState(
            private val resourcesProvider: ResourceProvider,
            private val settings: Settings,
            private val pinLengthConstraints: PinLengthConstraints,
            pinDigits: Int = 0,
            buttonEnabled: Boolean = false,
            private val pinValueChangedAction: Action<Unit>,
            errorMessage: String = resourcesProvider.getString(R.string.pin_version_requirement),
        ) : PinStateBase(
            title2 = resourcesProvider.getString(R.string.please_confirm_your_pin),
            subtitle2 = resourcesProvider.getFormattedString(
                R.string.secret_pin_help_text,
                pinLengthConstraints.toString(),
                settings.getPinHelpValue(),
            ),
            actionLabel = resourcesProvider.getString(R.string.continue_label),
            showClose = pinLengthConstraints.isRange(),
            errorMessage2 = resourcesProvider.getString(R.string.secret_pin_reminder),
            allowRetry = buttonEnabled,
            hint = errorMessage,
            pinVisible = true,
            showKeyboard = false,
            pinLength2 = pinDigits,
            fullPinLength = pinLengthConstraints.maxLength,
        ) {

            /**
             * As in PinSetupState, leaving errorMessage out restores the requirement hint before
             * createState decides whether to keep it.
             */
            override fun createErrorState(pinDigitCount: Int, actionButtonEnabled: Boolean): PinStateBase {
                return PinConfirmState(resourcesProvider, settings, pinLengthConstraints, pinDigitCount, actionButtonEnabled, pinValueChangedAction)
            }

            override fun createDefaultState(): PinStateBase {
                return PinConfirmState(resourcesProvider, settings, pinLengthConstraints, pinDigitCount, actionButtonEnabled, pinValueChangedAction, String.emptyString())
            }

            /**
             * Same minLength check as PinSetupState. Confirmation is submitted only once enough
             * digits are present.
             */
            override fun onBack() = submit()

            private fun submit() {
                if (isPinLengthValid(pinLengthConstraints.minLength)) {
                    pinValueChangedAction.invoke()
                }
            }
        }

        /**
         * Step with one fixed target length, currentPinLength. That value is formatted into the
         * subtitle and the action label and also sets the dot row size. The reminder is null.
         * pinLengthConstraints here only feeds showClose and is passed on to new instances; submit
         * does not read it. The requirement hint can appear only on an instance built by a caller
         * without errorMessage.
         */
        class PinLengthState(
            private val resourcesProvider: ResourceProvider,
            private val settings: Settings,
            private val currentPinLength: Int,
            private val pinLengthConstraints: PinLengthConstraints,
            pinDigits: Int = 0,
            buttonEnabled: Boolean = false,
            private val pinValueChangedAction: Action<Unit>,
            errorMessage: String = resourcesProvider.getString(R.string.pin_version_requirement),
        ) : PinStateBase(
            title2 = resourcesProvider.getString(R.string.pin_length_change_title),
            subtitle2 = resourcesProvider.getFormattedString(
                R.string.pin_length_change_current,
                currentPinLength,
            ),
            actionLabel = resourcesProvider.getFormattedString(
                R.string.pin_length_change_action,
                currentPinLength,
                settings.getPinHelpValue(),
            ),
            showClose = pinLengthConstraints.isRange(),
            errorMessage2 = null,
            allowRetry = buttonEnabled,
            hint = errorMessage,
            pinVisible = true,
            showKeyboard = false,
            pinLength2 = pinDigits,
            fullPinLength = currentPinLength,
        ) {

            /**
             * Unlike the other PinStateBase steps, this passes an empty hint explicitly. After the
             * first rebuild the requirement hint never returns, even at zero digits.
             */
            override fun createErrorState(pinDigitCount: Int, actionButtonEnabled: Boolean): PinStateBase {
                return PinLengthState(resourcesProvider, settings, currentPinLength, pinLengthConstraints, pinDigitCount, actionButtonEnabled, pinValueChangedAction, String.emptyString())
            }

            /**
             * Identical to createErrorState, so both branches of createState produce equal states
             * for this class.
             */
            override fun createDefaultState(): PinStateBase {
                return PinLengthState(resourcesProvider, settings, currentPinLength, pinLengthConstraints, pinDigitCount, actionButtonEnabled, pinValueChangedAction, String.emptyString())
            }

            override fun onBack() = submit()

            private fun submit() {
                // Requires an exact match and does not consult pinDisabled. With currentPinLength
                // 6: 5 or 7 digits do nothing, and 6 invokes the callback. A target of 0 never
                // fires because of the > 0 guard.
                if (pinDigitCount > 0 && pinDigitCount == currentPinLength) {
                    pinValueChangedAction.invoke()
                }
            }
        }

        /**
         * Shown after the two entries differ. Its default hint is the mismatch string. Otherwise
         * it matches PinSetupState: the creation title, keyboard shown and no error flag on the
         * dots.
         */
        class PinErrorState(
            private val resourcesProvider: ResourceProvider,
            private val settings: Settings,
            private val pinLengthConstraints: PinLengthConstraints,
            pinDigits: Int = 0,
            buttonEnabled: Boolean = false,
            private val pinValueChangedAction: Action<Unit>,
            errorMessage: String = resourcesProvider.getString(R.string.hashed_codes_dont_match),
        ) : PinStateBase(
            title2 = resourcesProvider.getString(R.string.create_secret_pin_title),
            subtitle2 = resourcesProvider.getFormattedString(
                R.string.secret_pin_help_text,
                pinLengthConstraints.toString(),
                settings.getPinHelpValue(),
            ),
            actionLabel = resourcesProvider.getString(R.string.continue_label),
            showClose = pinLengthConstraints.isRange(),
            errorMessage2 = resourcesProvider.getString(R.string.secret_pin_reminder),
            allowRetry = buttonEnabled,
            hint = errorMessage,
            pinVisible = false,
            showKeyboard = true,
            pinLength2 = pinDigits,
            fullPinLength = pinLengthConstraints.maxLength,
        ) {

            override fun createErrorState(pinDigitCount: Int, actionButtonEnabled: Boolean): PinStateBase {
                return PinErrorState(resourcesProvider, settings, pinLengthConstraints, pinDigitCount, actionButtonEnabled, pinValueChangedAction)
            }

            /**
             * pinLength2 and allowRetry hold the same values as pinDigitCount and
             * actionButtonEnabled through the PinStateBase mapping. The copy therefore keeps the
             * count and button flag, as PinSetupState's version does.
             */
            override fun createDefaultState(): PinStateBase {
                return PinErrorState(resourcesProvider, settings, pinLengthConstraints, pinLength2, allowRetry, pinValueChangedAction, String.emptyString())
            }

            override fun onBack() = submit()

            /**
             * Same minLength rule as the setup step, so a corrected PIN is resubmitted through the
             * same callback.
             */
            private fun submit() {
                if (isPinLengthValid(pinLengthConstraints.minLength)) {
                    pinValueChangedAction.invoke()
                }
            }
        }

        /**
         * Confirmation-side counterpart of PinErrorState, with the mismatch hint by default, the
         * confirm title, hasError true and the keyboard off.
         */
        class PinRetryState(
            private val resourcesProvider: ResourceProvider,
            private val settings: Settings,
            private val pinLengthConstraints: PinLengthConstraints,
            pinDigits: Int = 0,
            buttonEnabled: Boolean = false,
            private val pinValueChangedAction: Action<Unit>,
            errorMessage: String = resourcesProvider.getString(R.string.hashed_codes_dont_match),
        ) : PinStateBase(
            title2 = resourcesProvider.getString(R.string.please_confirm_your_pin),
            subtitle2 = resourcesProvider.getFormattedString(
                R.string.secret_pin_help_text,
                pinLengthConstraints.toString(),
                settings.getPinHelpValue(),
            ),
            actionLabel = resourcesProvider.getString(R.string.continue_label),
            showClose = pinLengthConstraints.isRange(),
            errorMessage2 = resourcesProvider.getString(R.string.secret_pin_reminder),
            allowRetry = buttonEnabled,
            hint = errorMessage,
            pinVisible = true,
            showKeyboard = false,
            pinLength2 = pinDigits,
            fullPinLength = pinLengthConstraints.maxLength,
        ) {

            override fun createErrorState(pinDigitCount: Int, actionButtonEnabled: Boolean): PinStateBase {
                return PinRetryState(resourcesProvider, settings, pinLengthConstraints, pinDigitCount, actionButtonEnabled, pinValueChangedAction)
            }

            /**
             * Copies the count and flag from the protected fields. As in PinErrorState, these
             * equal this instance's pinDigitCount and actionButtonEnabled.
             */
            override fun createDefaultState(): PinStateBase {
                return PinRetryState(resourcesProvider, settings, pinLengthConstraints, pinLength2, allowRetry, pinValueChangedAction, String.emptyString())
            }

            override fun onBack() = submit()

            private fun submit() {
                if (isPinLengthValid(pinLengthConstraints.minLength)) {
                    pinValueChangedAction.invoke()
                }
            }
        }
    }

    /**
     * Holds no members of its own. Its nested classes extend PinState directly, not PinStates.
     * They rebuild in one step with no hint toggling, and they leave showPinDots and hintText at
     * PinState's defaults. Only PinLengthChangeState sets pinLength.
     */
    sealed class PinStates {

        /**
         * Entry step with the keyboard on and no error flag. Its texts match PinSetupState's, but
         * it has no hint and no dot-row size.
         */
        class PinEntryState(
            private val resourcesProvider: ResourceProvider,
            private val settings: Settings,
            private val pinLengthConstraints: PinLengthConstraints,
            pinDigits: Int = 0,
            buttonEnabled: Boolean = false,
            private val pinValueChangedAction: Action<Unit>,
        ) : PinState(
            title = resourcesProvider.getString(R.string.create_secret_pin_title),
            subtitle = resourcesProvider.getFormattedString(
                R.string.secret_pin_help_text,
                pinLengthConstraints.toString(),
                settings.getPinHelpValue(),
            ),
            actionText = resourcesProvider.getString(R.string.continue_label),
            allowBack = true,
            pinDisabled = pinLengthConstraints.isRange(),
            reminderText = resourcesProvider.getString(R.string.secret_pin_reminder),
            actionButtonEnabled = buttonEnabled,
            keyboardEnabled = true,
            pinDigitCount = pinDigits,
        ) {

            /**
             * Rebuilds in one step with the new count and button flag. Nothing else changes
             * between digit updates.
             */
            override fun createState(pinDigitCount: Int, actionButtonEnabled: Boolean): PinState {
                return PinEntryState(resourcesProvider, settings, pinLengthConstraints, pinDigitCount, actionButtonEnabled, pinValueChangedAction)
            }

            override fun onBack() = submit()

            private fun submit() {
                if (isPinLengthValid(pinLengthConstraints.minLength)) {
                    pinValueChangedAction.invoke()
                }
            }
        }

        /**
         * Confirmation step with the keyboard on, hasError true and a reminder that the entered
         * PIN does not match.
         */
        class PinVerifyState(
            private val resourcesProvider: ResourceProvider,
            private val settings: Settings,
            private val pinLengthConstraints: PinLengthConstraints,
            pinDigits: Int = 0,
            buttonEnabled: Boolean = false,
            private val pinValueChangedAction: Action<Unit>,
        ) : PinState(
            title = resourcesProvider.getString(R.string.please_confirm_your_pin),
            subtitle = resourcesProvider.getFormattedString(
                R.string.secret_pin_help_text,
                pinLengthConstraints.toString(),
                settings.getPinHelpValue(),
            ),
            actionText = resourcesProvider.getString(R.string.continue_label),
            allowBack = true,
            pinDisabled = pinLengthConstraints.isRange(),
            reminderText = resourcesProvider.getString(R.string.pin_entered_does_not_match_program_pin),
            actionButtonEnabled = buttonEnabled,
            hasError = true,
            keyboardEnabled = true,
            pinDigitCount = pinDigits,
        ) {

            /**
             * Keeps the mismatch reminder and error flag on every rebuild, whatever the digit
             * count.
             */
            override fun createState(pinDigitCount: Int, actionButtonEnabled: Boolean): PinState {
                return PinVerifyState(resourcesProvider, settings, pinLengthConstraints, pinDigitCount, actionButtonEnabled, pinValueChangedAction)
            }

            override fun onBack() = submit()

            private fun submit() {
                if (isPinLengthValid(pinLengthConstraints.minLength)) {
                    pinValueChangedAction.invoke()
                }
            }
        }

        /**
         * The only state that sets navigationType BACK and the check icon. It keeps the keyboard
         * on and carries a second callback, pinSuccessAction.
         */
        class PinSuccessState(
            private val resourcesProvider: ResourceProvider,
            private val settings: Settings,
            private val pinLengthConstraints: PinLengthConstraints,
            pinDigits: Int = 0,
            buttonEnabled: Boolean = false,
            private val pinValueChangedAction: Action<Unit>,
            private val pinSuccessAction: Action<Unit>,
        ) : PinState(
            title = resourcesProvider.getString(R.string.pin_sync_success_title),
            subtitle = resourcesProvider.getFormattedString(
                R.string.pin_sync_success_desc,
                pinLengthConstraints.toString(),
                settings.getPinHelpValue(),
            ),
            actionText = resourcesProvider.getString(R.string.continue_label),
            allowBack = true,
            pinDisabled = pinLengthConstraints.isRange(),
            reminderText = resourcesProvider.getString(R.string.pin_entered_does_not_match_program_pin),
            actionButtonEnabled = buttonEnabled,
            hasError = true,
            navigationIconRes = R.drawable.ic_pin_check,
            navigationType = NavigationType.BACK,
            keyboardEnabled = true,
            pinDigitCount = pinDigits,
        ) {

            /**
             * Unlike the default no-op, a reset here runs pinSuccessAction. pinValueChangedAction
             * remains bound to onBack.
             */
            override fun resetPin() = pinSuccessAction.invoke()

            override fun createState(pinDigitCount: Int, actionButtonEnabled: Boolean): PinState {
                // Passes both callbacks on, so a rebuilt success state still resets and submits
                // through the same actions.
                return PinSuccessState(resourcesProvider, settings, pinLengthConstraints, pinDigitCount, actionButtonEnabled, pinValueChangedAction, pinSuccessAction)
            }

            override fun onBack() = submit()

            private fun submit() {
                if (isPinLengthValid(pinLengthConstraints.minLength)) {
                    pinValueChangedAction.invoke()
                }
            }
        }

        /**
         * Failure screen with a try-again action label, the keyboard off and hasError true. It
         * shares the resetPin behaviour of PinSuccessState.
         */
        class PinFailureState(
            private val resourcesProvider: ResourceProvider,
            private val settings: Settings,
            private val pinLengthConstraints: PinLengthConstraints,
            pinDigits: Int = 0,
            buttonEnabled: Boolean = false,
            private val pinValueChangedAction: Action<Unit>,
            private val pinSuccessAction: Action<Unit>,
        ) : PinState(
            title = resourcesProvider.getString(R.string.pin_sync_failed_title),
            subtitle = resourcesProvider.getFormattedString(
                R.string.pin_sync_failed_desc,
                pinLengthConstraints.toString(),
                settings.getPinHelpValue(),
            ),
            actionText = resourcesProvider.getString(R.string.try_again),
            allowBack = true,
            pinDisabled = pinLengthConstraints.isRange(),
            reminderText = resourcesProvider.getString(R.string.pin_sync_failed_hint),
            actionButtonEnabled = buttonEnabled,
            hasError = true,
            keyboardEnabled = false,
            pinDigitCount = pinDigits,
        ) {

            /**
             * Runs the same pinSuccessAction on reset as the success state does.
             */
            override fun resetPin() = pinSuccessAction.invoke()

            override fun createState(pinDigitCount: Int, actionButtonEnabled: Boolean): PinState {
                return PinFailureState(resourcesProvider, settings, pinLengthConstraints, pinDigitCount, actionButtonEnabled, pinValueChangedAction, pinSuccessAction)
            }

            override fun onBack() = submit()

            private fun submit() {
                if (isPinLengthValid(pinLengthConstraints.minLength)) {
                    pinValueChangedAction.invoke()
                }
            }
        }

        /**
         * The pinLength argument is not stored as a property of its own. It is passed to
         * PinState's pinLength, which then sets the target, the dot row size and the two formatted
         * texts. pinDisabled stays at its default of false.
         */
        class PinLengthChangeState(
            private val resourcesProvider: ResourceProvider,
            private val settings: Settings,
            pinLength: Int,
            pinDigits: Int = 0,
            buttonEnabled: Boolean = false,
            private val pinValueChangedAction: Action<Unit>,
        ) : PinState(
            title = resourcesProvider.getString(R.string.pin_length_change_title),
            subtitle = resourcesProvider.getFormattedString(
                R.string.pin_length_change_current,
                pinLength,
            ),
            actionText = resourcesProvider.getFormattedString(
                R.string.pin_length_change_action,
                pinLength,
                settings.getPinHelpValue(),
            ),
            allowBack = true,
            reminderText = null,
            actionButtonEnabled = buttonEnabled,
            hasError = true,
            keyboardEnabled = false,
            pinDigitCount = pinDigits,
            iconResId = 0,
            pinLength = pinLength,
        ) {

            /**
             * pinLength here reads the inherited PinState property, because a plain constructor
             * parameter is not visible inside member functions. It holds the value passed at
             * construction, so the target survives every rebuild.
             */
            override fun createState(pinDigitCount: Int, actionButtonEnabled: Boolean): PinState {
                return PinLengthChangeState(resourcesProvider, settings, pinLength, pinDigitCount, actionButtonEnabled, pinValueChangedAction)
            }

            override fun onBack() = submit()

            private fun submit() {
                // Exact match, as in PinLengthState. With pinLength 4: 3 digits do nothing, and 4
                // invoke pinValueChangedAction.
                if (pinDigitCount > 0 && pinDigitCount == pinLength) {
                    pinValueChangedAction.invoke()
                }
            }
        }
    }
}
