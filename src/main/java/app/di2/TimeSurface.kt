package app.di2

/** What the inbox service reads its time from. */
interface TimeSurface
