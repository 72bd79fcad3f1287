/*
 * Declares an empty class with a companion object that has no members.
 */
package com.dramevik.mobileid.ui.biometric.enrollment

class BiometricEnrollConfig {
    companion object
}
