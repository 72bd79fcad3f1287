package app.layout

import android.content.Context
import app.di2.IConnectionIdRepository

class ButtonViewPapi35(
    val context: Context,
    val mobileIdProvider: Any,
) : IConnectionIdRepository
