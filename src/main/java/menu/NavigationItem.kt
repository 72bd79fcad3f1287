package menu

/**
 * An entry of the main screen's bottom navigation menu, as MainNavigationBinding adds it: the menu
 * item's id, its place in the menu, and its title (string resource) and icon (drawable resource).
 */
class NavigationItem(
    @JvmField val id: Int,
    @JvmField val order: Int,
    @JvmField val title: Int,
    @JvmField val icon: Int,
)
