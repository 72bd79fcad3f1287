package com.dramevik.mobileid.ui.main.credentials.details.render

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout

/** The full-screen document's app bar, which holds its toolbar. */
class ElevatedToolbarAppBarLayout(context: Context, attrs: AttributeSet?) : AppBarLayout(context, attrs)
