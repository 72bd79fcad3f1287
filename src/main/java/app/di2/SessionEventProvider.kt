package app.di2

/** Provides the session events. */
interface SessionEventProvider
