package plugin

import configuration.FeatureConfigurator
import feature.FeatureGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The capture engine's plugins: the assets' feature configuration files that its group takes. */
class PluginLoaderTest {

    private class Assets(private val files: List<String>) : AssetLoader {
        override fun readAsset(asset: String) = ""
        override fun writeAsset(path: String, content: String) = Unit
        override fun listPlugins(pluginsDir: String) = if (pluginsDir == "feature_configuration") files else emptyList()
        override fun readBytes(path: String) = path.toByteArray()
        override fun dispatch(code: Int, vararg args: Any?): Any? = null
    }

    private val files = listOf("doc.dat", "faceLite.dat", "notes.txt", "algorithm_F5_4_LOW75.dat", "mrz.dat")

    @Test
    fun theInitialBlockLoadsEveryKnownPluginAndSetsUpTheConfigurator() {
        val configurator = FeatureConfigurator()
        val loader = PluginLoader(Assets(files), configurator, FeatureGroup.INIT_BLOCK)

        assertEquals(
            listOf("feature_configuration/doc.dat", "feature_configuration/faceLite.dat",
                "feature_configuration/algorithm_F5_4_LOW75.dat", "feature_configuration/mrz.dat"),
            loader.availablePlugins
        )
        assertFalse(configurator.enabled)
        assertTrue(configurator.artefactsEnabled)
    }

    @Test
    fun theFaceCaptureLoadsOnlyTheFacePlugins() {
        val loader = PluginLoader(Assets(files), FeatureConfigurator(), FeatureGroup.FACE)

        assertEquals(listOf("faceLite.dat", "algorithm_F5_4_LOW75.dat"), loader.listPluginNames())
    }
}
