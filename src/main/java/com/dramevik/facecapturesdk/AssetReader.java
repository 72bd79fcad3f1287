/*
 * Declares a source that returns an asset's contents as a byte array, looked up by asset name.
 */
package com.dramevik.facecapturesdk;

public interface AssetReader {
    @org.jetbrains.annotations.NotNull
    byte[] readAsset(@org.jetbrains.annotations.NotNull String assetName);

}
