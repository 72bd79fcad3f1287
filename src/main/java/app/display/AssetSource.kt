package app.display

import android.content.res.AssetManager

/** The app's assets, where a page's fonts are read from. */
class AssetSource(val assets: AssetManager)
