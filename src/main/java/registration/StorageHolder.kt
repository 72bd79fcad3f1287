package registration

/**
 * The session's tracker that SessionState holds beside its clock and result reporter
 * (enrollment.di.SceneScreenFactory hands it the scope's SessionTracker, registration.SessionService). SessionState only keeps it.
 */
interface StorageHolder
