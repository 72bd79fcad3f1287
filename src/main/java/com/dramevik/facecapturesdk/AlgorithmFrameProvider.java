/*
 * Supplies capture inputs from plugin data. The flash state comes from the configurator of the
 * loader passed in. The result string comes from the first plugin that the delegate's own loader
 * lists. The buffers are produced by having the given loader convert its plugin files with the
 * converter. The three getters share no state, so they can be called in any order.
 */
package com.dramevik.facecapturesdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.NoSuchElementException;

import morpho.urt.msc.models.RTBuffer;

import plugin.AssetLoader;
import plugin.PluginLoader;
import plugin.PluginLoaderDelegate;

public final class AlgorithmFrameProvider implements FrameProvider {

    @NonNull
    public final PluginLoader pluginSettings;
    @NonNull
    public final RtBufferConverter bufferSource;
    @Nullable
    public final PluginLoaderDelegate pluginHolder;

    /**
     * The delegate may be null; getResult then skips all plugin work and returns an empty result.
     */
    public AlgorithmFrameProvider(@Nullable PluginLoaderDelegate pluginDelegate2, @NonNull PluginLoader pluginLoader, @NonNull RtBufferConverter bufferConverter) {
        this.pluginHolder = pluginDelegate2;
        this.pluginSettings = pluginLoader;
        this.bufferSource = bufferConverter;
    }

    @Override
    @NonNull
    public final FlashState getFlashState() {
        // ON only when the configurator's artefactsEnabled flag is set; otherwise OFF.
        return pluginSettings.getConfigurator().artefactsEnabled ? FlashState.ON : FlashState.OFF;
    }

    @Override
    @NonNull
    public final String getResult() {
        String returnString = "";
        if (pluginHolder != null) {
            PluginLoader plugin = pluginHolder.getLoader();
            AssetLoader loader = plugin.getAssetLoader();
            List featureFiles = plugin.listPluginNames();
            // An empty plugin list throws instead of falling back to the empty default.
            if (featureFiles.isEmpty()) {
                throw new NoSuchElementException("Can not load any algorithm plugin. Check your dependency configuration");
            }
            // Only the first listed plugin is used; e.g. with names [a, b], the file at a's plugin
            // path is written as asset a and then read back as a.
            String featureFile = (String) featureFiles.get(0);
            String assetPath = plugin.getPluginFilePath(featureFile);
            loader.writeAsset(assetPath, featureFile);
            String readAsset = loader.readAsset(featureFile);
            // A null read falls through to the empty default.
            if (readAsset != null) {
                return readAsset;
            }
        }
        return returnString;
    }

    @Override
    @NonNull
    public final RTBuffer[] getBuffers() {
        // The cast requires convertPluginFiles to return an RTBuffer array.
        return (RTBuffer[]) pluginSettings.convertPluginFiles(bufferSource);
    }
}
