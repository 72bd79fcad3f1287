/*
 * Declares a class whose only member is an empty companion object.
 */
package com.dramevik.mobileid.ui.biometric.settings

class BiometricSettingsConstants {
  companion object
}
