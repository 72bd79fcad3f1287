/*
 * Converts an AdjudicationItem into a MediaPart that carries its hash, type and version. A null
 * item gives null.
 */
package com.dramevik.mscprovider;

public final class ConfigMapper {
  public static final MediaPart toConfig(AdjudicationItem item) {
    return item != null ? new MediaPart(
            item.getHash(),
            item.getType(),
            item.getVersion()
    ) : null;
  }
}
