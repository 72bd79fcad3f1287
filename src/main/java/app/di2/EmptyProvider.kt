package app.di2

/** What EmptyFactory hands out: a provider that holds nothing. */
internal class EmptyProvider
