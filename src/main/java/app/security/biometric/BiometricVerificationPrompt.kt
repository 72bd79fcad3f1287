package app.security.biometric

import androidx.fragment.app.u_2

class BiometricVerificationPrompt(private val activity: u_2) {
}
