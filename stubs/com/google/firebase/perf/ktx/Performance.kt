// Stand-in for the Firebase Performance Kotlin extension (the SDK is not served here).
package com.google.firebase.perf.ktx

import app.firebase.Firebase
import com.google.firebase.perf.FirebasePerformance

val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.getInstance()
