/*
 * Carries one attribute's identifier, icon, texts and a mutable boolean state.
 */
package com.dramevik.mobileid.shareid.talverio.settings

import android.graphics.drawable.Drawable

data class AttributeSettings(
    val id: String,
    val icon: Drawable?,
    val title: String,
    val description: String,
    var state: Boolean
)
