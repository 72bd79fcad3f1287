package authorization

/**
 * The session's time source that registration.SessionState holds (enrollment.di.SceneScreenFactory hands it the
 * capture's clock, app.time.WallClockSource). SessionState only keeps it; nothing in the tree calls a member of it yet.
 */
interface AuthorizationSession
