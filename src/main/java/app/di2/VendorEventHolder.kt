package app.di2

/** Holds the vendor events of the main module. */
interface VendorEventHolder
