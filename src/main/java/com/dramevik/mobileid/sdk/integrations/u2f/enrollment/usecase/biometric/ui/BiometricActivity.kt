/*
 * Runs a biometric signature authentication on a screen that sets no content view, then closes
 * itself. Its dependencies come from the Koin container held by DependenciesStore rather than the
 * default global one.
 */
package com.dramevik.mobileid.sdk.integrations.u2f.enrollment.usecase.biometric.ui

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import authentication.biometric.BiometricKeyAuthentication
import di.DependenciesStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import signature.SignatureAuthenticator

    class BiometricActivity : FragmentActivity(), KoinComponent {
        private val authenticator: SignatureAuthenticator by inject()
        private val keyAuthentication: BiometricKeyAuthentication = BiometricKeyAuthentication(this)

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The coroutine is bound to the activity lifecycle, so destroying the activity first
            // cancels it and finish is never reached.
            lifecycleScope.launch(Dispatchers.Main) {
                // Close the screen once the authentication has completed
                authenticator.authenticate(keyAuthentication)
                finish()
            }
        }

        /**
         * The lazy inject delegate above resolves from this container on first access, inside the
         * coroutine.
         */
        override fun getKoin(): Koin = DependenciesStore.koinProp
    }
