package app.di2

/** Keeps the connection id of a share. */
interface IConnectionIdRepository
