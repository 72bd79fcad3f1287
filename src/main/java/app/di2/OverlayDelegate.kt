package app.di2

import android.content.Context

class OverlayDelegate(val context: Context) : ResourceManager
