package routing

/** Carries out a navigation command for an activity or fragment: the same as navigation.EventBinder.navigate. */
typealias ActivityNavigator = navigation.EventBinder
