/*
 * Exposes the mid:onNavigationClick binding attribute, which runs its action on each toolbar
 * navigation click.
 */
@file:JvmName("ToolbarBindings")

package com.dramevik.mobileid.ui.main.privacy

import androidx.databinding.BindingAdapter
import com.google.android.material.appbar.MaterialToolbar

@BindingAdapter("mid:onNavigationClick")
fun MaterialToolbar.bindOnNavigationClick(action: () -> Unit) = setNavigationOnClickListener {
    action()
}
