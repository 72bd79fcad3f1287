package annotations

/**
 * Stand-in for the biometric SDK UI's source-only marker of an int parameter that names a
 * direction or format resource (SceneView.animateProgress); it checks nothing at run time.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class Direction
