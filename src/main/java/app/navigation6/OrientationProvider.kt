/*
 * Reports whether landscape is supported and whether it is locked.
 */
package app.navigation6

interface OrientationProvider {
    fun dispatch(i1: Int, vararg os: Any?): Any?
    
    fun isLandscapeLocked(): Boolean
    fun isLandscapeSupported(): Boolean
}
