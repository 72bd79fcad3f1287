package navigation

import androidx.lifecycle.LifecycleOwner

/** The binding calls of [EventBinder] under the name some screens use. */
object NavigationRoutes {
    @JvmStatic
    fun bind(target: ActionDispatcher, owner: LifecycleOwner) = EventBinder.bind(target, owner)

    @JvmStatic
    fun bindEvents(target: ActionDispatcher, owner: LifecycleOwner) = EventBinder.bind(target, owner)

    @JvmStatic
    fun attach(target: ActionDispatcher, owner: LifecycleOwner) = EventBinder.bind(target, owner)
}
