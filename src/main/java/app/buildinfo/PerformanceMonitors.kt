package app.buildinfo

import app.perf.FirebasePerformanceMonitor

/** The application's performance monitor, recording traces only when [isEnabled]. */
fun PerformanceMonitor(isEnabled: Boolean): PerformanceMonitor = FirebasePerformanceMonitor(isEnabled)
