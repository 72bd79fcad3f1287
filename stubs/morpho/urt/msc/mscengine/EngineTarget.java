package morpho.urt.msc.mscengine;

/** Where the engine draws its preview: not chosen yet, a MorphoSurfaceView, or a SurfaceTexture. */
public enum EngineTarget {
    UNKNOWN,
    SURFACE,
    TEXTURE
}
