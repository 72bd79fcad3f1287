/*
 * An ImageView subclass with no added behavior; @JvmOverloads generates the constructors Android
 * uses to inflate views from layouts.
 */
package com.dortavan.eid.ui.profile

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import kotlin.jvm.JvmOverloads

class AgeImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr)
