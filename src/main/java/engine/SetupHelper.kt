package engine

import android.content.Context
import app.capture2.FaceCaptureConfigurationBuilder
import com.dramevik.facecapturesdk.AssetStore
import feature.FeatureGroup
import plugin.PluginLoader
import plugin.PluginLoaderDelegate
import plugin.PluginSource

/**
 * Sets up the capture engine's plugins of one feature group (CaptureHandler2 runs it for the initial
 * block when it starts): reads the group's feature configuration plugins from the assets, as the
 * handler's own plugin listing does, the initial block's through the delegate.
 */
class SetupHelper(private val context: Context, private val group: FeatureGroup) {

    fun run(): PluginSource {
        val loader = PluginLoader(AssetStore(context), FaceCaptureConfigurationBuilder(), group)
        val source: PluginSource = if (group == FeatureGroup.INIT_BLOCK) PluginLoaderDelegate(loader) else loader
        source.availablePlugins
        return source
    }
}
