package app.di2

/** Holds the PIN management of the pin management module. */
interface PinManagementHolder
