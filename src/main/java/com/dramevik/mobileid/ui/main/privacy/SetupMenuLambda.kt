/*
 * A suspending two-argument function over a Boolean that shows or hides one toolbar menu item of
 * the fragment and, when it shows the item, installs a MenuItemClickListener for that fragment.
 * invoke goes through create, which copies the Boolean into menuVisible on a fresh instance, and
 * then runs invokeSuspend straight away. That run never suspends and returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package com.dramevik.mobileid.ui.main.privacy

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class `PrivacyAttributesFragment$setupMenu$1` (
    val fragment: PrivacyAttributesFragment,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation),
    Function2<Boolean, Continuation<Unit>, Any?> {
    var menuVisible: Boolean = false

    override fun create(param0: Any?, continuation: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val lambda = `PrivacyAttributesFragment$setupMenu$1`(fragment, continuation as Continuation<Any?>)
        lambda.menuVisible = param0 as Boolean
        return lambda
    }

    override fun invoke(p1: Boolean, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as `PrivacyAttributesFragment$setupMenu$1`).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed Result passed in is rethrown here, before the toolbar is touched.
        result.getOrThrow()
        val isMenuVisible = menuVisible
        val toolbar = fragment.binding.toolbar
        val menu = toolbar.menu
        menu.findItem(2131297232).isVisible = isMenuVisible
        // Only the showing case sets a listener; hiding the item changes its visibility alone.
        if (isMenuVisible) {
            toolbar.setOnMenuItemClickListener(MenuItemClickListener(fragment))
        }
        return Unit
    }
}
