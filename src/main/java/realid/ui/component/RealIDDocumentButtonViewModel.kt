/*
 * Holds what a document button shows (name, flow name, optional icon, description) along with its
 * navigation command and analytics sender. Action dispatching is delegated to a
 * DefaultActionDispatcher instance. The secondary constructor turns resource ids into a drawable
 * and a string, then passes them to the primary one.
 */
package realid.ui.component

import navigation.ActionDispatcher
import navigation.DefaultActionDispatcher
import navigation.NavigationCommand

import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import realid.RealIdTrackers

import app.navigation6.ResourcesProvider as ResourceProvider

class RealIDDocumentButtonViewModel(
    val name: String,
    val flowName: String,
    val icon: Drawable?,
    val description: String,
    var navigationCommand: NavigationCommand,
    var realIDAnalyticsEventSender: RealIdTrackers,
    var isLabelVisible: Boolean = false
) : ActionDispatcher by DefaultActionDispatcher() {

    /**
     * A null icon id gives a null drawable without calling the provider. isLabelVisible keeps its
     * false default on this path.
     */
    constructor(
        name: String,
        flowName: String,
        resourcesProvider: ResourceProvider,
        @DrawableRes icon: Int?,
        @StringRes text: Int,
        navigationCommand: NavigationCommand,
        realIDAnalyticsEventSender: RealIdTrackers
    ) : this(
        name,
        flowName,
        icon?.let { resourcesProvider.getDrawable(it) },
        resourcesProvider.getString(text),
        navigationCommand,
        realIDAnalyticsEventSender
    )
}
