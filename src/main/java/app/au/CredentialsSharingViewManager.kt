package app.au

/** Manages the views of a credentials share. */
interface CredentialsSharingViewManager
