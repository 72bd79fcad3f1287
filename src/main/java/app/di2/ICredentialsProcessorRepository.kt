package app.di2

/** Processes the credentials that a share hands on. */
interface ICredentialsProcessorRepository
