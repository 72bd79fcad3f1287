/*
 * Declares the native entry points that dispatch in MorphoImageConvert calls, so they resolve only
 * after their library is loaded. Enum choices arrive as plain ints holding internal ordinals.
 * Images go in and out as Image objects, encoded data as byte[], and all decoding and info
 * requests share one Buffer-based method each.
 */
package morpho.rt.imageconvert;

public class MorphoImageConvert_JNI
{
  /**
   * The returned string is parsed by dispatch into four dot-separated integers.
   */
  public final static native String getVersion();

  public final static native Image[] ALLTIFFToRAW(byte[] encodedImage, int wantedSpace) throws Exception;

  public final static native Image DoCrop(Image origin, int x, int y, int w, int h) throws Exception;

  public final static native Image DoFlip(Image origin, int type) throws Exception;

  public final static native Image DoFreeRotation(Image origin, float angle, int samplingAlgo) throws Exception;

  public final static native Image DoResize(Image origin, int w, int h, int samplingAlgo) throws Exception;

  public final static native Image DoRotCrop(Image origin, int x, int y, int w, int h, float angle, int samplingAlgo) throws Exception;

  public final static native Image DoRotation(Image origin, int rot) throws Exception;

  /**
   * The rot argument is an internal ordinal, and callers without a rotation get the ordinal of
   * LI_R_NONE.
   */
  public final static native ImageInfos GetImageInfo(Buffer buffer, int rot) throws Exception;

  public final static native byte[] RAWToBMP(Image image) throws Exception;
  
  public final static native byte[] RAWToJPG(Image image, int qualityFactor) throws Exception;
  
  public final static native byte[] RAWToJPG2000(Image image, int options) throws Exception;
  
  public final static native byte[] RAWToJPG2000_FP2(Image image, boolean lossy) throws Exception;
  
  public final static native byte[] RAWToJPG_MAXSIZE(Image image, int maxSize) throws Exception;
  
  public final static native byte[] RAWToLosslessJPG2000(Image image) throws Exception;
  
  public final static native byte[] RAWToLosslessWEBP(Image image) throws Exception;
  
  public final static native byte[] RAWToPGX(Image image) throws Exception;
  
  public final static native byte[] RAWToPNG(Image image, int options) throws Exception;
  
  public final static native byte[] RAWToPNM(Image image) throws Exception;
  
  public final static native byte[] RAWToRAS(Image image) throws Exception;

  /**
   * The color space is an internal ordinal, and a zoomFactor of 0 is what the two-argument
   * RAWToRAW passes.
   */
  public final static native Image RAWToRAW(Image image, int wanted_space, int zoomFactor) throws Exception;
  
  public final static native byte[] RAWToTIFF(Image[] raws, int format) throws Exception;
  
  public final static native byte[] RAWToWEBP(Image image, float qualityFactor) throws Exception;
  
  public final static native byte[] RAWToWSQ(Image image, float bitrate, byte vendorCode1, byte vendorCode2) throws Exception;
  
  /**
   * This is the only native decoding entry point, and byte[] input is wrapped in a Buffer before
   * it gets here.
   */
  public final static native Image UNKNOWNToRAW(Buffer buffer, int wantedSpace, int wantedRot, boolean animated) throws Exception;
}
