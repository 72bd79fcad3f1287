@file:Suppress("UNCHECKED_CAST")

package app.enrollment.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R

/**
 * The enrollment pages' top bars in the compiled form their restart lambdas (TitleAppBarContent,
 * TitledAppBarContent, ActionsAppBarContent, ContentAppBarSlot) call back into: each takes the composer, its
 * change bits and its mask of parameters left to their defaults (bit 2: the modifier), draws its bar in the
 * SDK's colours with the slot contents of BackIconContent, CloseIconContent and NavigationIconSlot, and
 * registers its restart lambda.
 */
object MidSdkAppBar {

    /** Runs a composable block with [composer]: a composable lambda is a (Composer, Int) function once compiled. */
    private fun draw(composer: Composer, block: @Composable () -> Unit) = (block as (Composer, Int) -> Unit)(composer, 0)

    private fun modifier(modifier: Modifier?, defaults: Int): Modifier = if (defaults and 2 != 0) Modifier else modifier!!

    @Composable
    private fun Bar(
        title: String,
        modifier: Modifier,
        navigationIcon: (@Composable () -> Unit)?,
        actions: @Composable RowScope.() -> Unit = {},
    ) = TopAppBar(
        title = { Text(text = title, color = colorResource(R.color.mid_sdk_background)) },
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        backgroundColor = colorResource(R.color.mid_sdk_primary_medium),
    )

    /** The bar with a title only. */
    fun MidSdkTitleTopAppBar(title: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        val group = composer.startRestartGroup(-1_526_730_001)
        val barModifier = modifier(modifier, defaults)
        draw(group) { Bar(title, barModifier, null) }
        group.endRestartGroup()?.updateScope(TitleAppBarContent(title, barModifier, changed, defaults))
    }

    /** The error pages' bar: a title and a close icon that runs [onClose]. */
    fun MidSdkErrorTopAppBar(
        title: String, modifier: Modifier?, onClose: () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) {
        val group = composer.startRestartGroup(-1_526_730_002)
        val barModifier = modifier(modifier, defaults)
        draw(group) { Bar(title, barModifier, CloseIconContent(onClose, changed) as @Composable () -> Unit) }
        group.endRestartGroup()?.updateScope(TitledAppBarContent(title, barModifier, onClose, changed, defaults))
    }

    /** The bar with a back arrow that runs [onBack] and a close icon that runs [onClose]. */
    fun MidSdkTopAppBar(
        title: String, modifier: Modifier?, onBack: () -> Unit, onClose: () -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val group = composer.startRestartGroup(-1_526_730_003)
        val barModifier = modifier(modifier, defaults)
        draw(group) {
            Bar(title, barModifier, BackIconContent(onBack, changed) as @Composable () -> Unit) {
                CloseNavigationIcon(R.drawable.ic_close, onClose, currentComposer, 0, 0)
            }
        }
        group.endRestartGroup()?.updateScope(ActionsAppBarContent(title, barModifier, onBack, onClose, changed, defaults))
    }

    /** The bar with [content] as its navigation icon and, when [onClick] is given, a menu icon that runs it. */
    fun MidSdkTopAppBarNavigation(
        title: String, modifier: Modifier?, content: (Composer, Int) -> Unit, onClick: (() -> Unit)?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val group = composer.startRestartGroup(-1_526_730_004)
        val barModifier = modifier(modifier, defaults)
        draw(group) {
            Bar(
                title, barModifier, content as @Composable () -> Unit,
                NavigationIconSlot(onClick) as @Composable RowScope.() -> Unit,
            )
        }
        group.endRestartGroup()?.updateScope(ContentAppBarSlot(title, barModifier, content, onClick, changed, defaults))
    }

    /** An icon button showing the drawable [icon], in the bar's text colour, that runs [onClick]. */
    fun CloseNavigationIcon(icon: Int, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        val group = composer.startRestartGroup(-1_526_730_005)
        draw(group) {
            IconButton(onClick = onClick) {
                Icon(painterResource(icon), contentDescription = null, tint = colorResource(R.color.mid_sdk_background))
            }
        }
        group.endRestartGroup()?.updateScope { next, _ -> CloseNavigationIcon(icon, onClick, next, changed or 1, defaults) }
    }

    /** The menu icon button ([MidSdkAppBarComposables.MenuIconContent]) that runs [onClick]. */
    fun MenuIcon(onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        val group = composer.startRestartGroup(-1_526_730_006)
        draw(group) { IconButton(onClick = onClick, content = MidSdkAppBarComposables.MenuIconContent) }
        group.endRestartGroup()?.updateScope { next, _ -> MenuIcon(onClick, next, changed or 1, defaults) }
    }
}
