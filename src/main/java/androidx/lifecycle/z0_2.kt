package androidx.lifecycle

/**
 * A ViewModel whose subclasses route numbered operations through [dispatch]; an id that no subclass
 * takes gives null here.
 */
abstract class z0_2 : ViewModel() {
    open fun dispatch(p: Int, vararg args: Any?): Any? = null
}
