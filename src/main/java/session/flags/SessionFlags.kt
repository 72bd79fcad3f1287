/*
 * Holds one mutable enabled flag, which is false until set.
 */
package session.flags

class SessionFlags
{
    var enabled:Boolean = false
}
