package app.di2

/** What the scanner module registers for continuing a scan. */
interface ScanningContinuationProvider
