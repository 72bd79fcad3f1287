package app.security.biometric

import androidx.fragment.app.FragmentActivity

class BiometricVerificationPrompt(val activity: FragmentActivity) {
}
