package registration

/**
 * The session's tracker that SessionState holds beside its clock and result reporter
 * (enrollment.di.SceneScreenFactory hands it the scope's registration.SessionAnalytics). SessionState only keeps it.
 */
interface SessionTracker
