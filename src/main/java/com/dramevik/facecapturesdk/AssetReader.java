package com.dramevik.facecapturesdk;

public interface AssetReader {
    @tp.l_2
    byte[] readAsset(@tp.l_2 String assetName);

}
